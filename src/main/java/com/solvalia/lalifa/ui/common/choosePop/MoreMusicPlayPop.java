/*
 * Shows a bottom menu of actions for one track held in a MusicDetailbean. onCreate binds the views
 * and shows the track name, or "未知" when the name is null or empty. Each tapped row either opens
 * another screen through UiManager.switcher with an id map or shows a further XPopup. Add-to-list
 * and report check the login first. The map field is rebuilt by each branch that uses it, so no
 * key carries over from an earlier tap.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.home.SelGedanActivity;
import com.solvalia.lalifa.ui.home.mode.MusicDetailbean;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.maitian.JubaoActivity;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.ui.mine.ZhuanjiDetailActivity;
import com.solvalia.lalifa.utils.UserUtil;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

public class MoreMusicPlayPop extends BottomPopupView {
    private Activity mContent;
    private int mType;
    @BindView(R.id.singName_tv)
    TextView singNameTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.next_ll)
    LinearLayout nextLl;
    @BindView(R.id.like_ll)
    LinearLayout likeLl;
    @BindView(R.id.add_gedan_ll)
    LinearLayout addGedanLl;
    @BindView(R.id.share_ll)
    LinearLayout shareLl;
    @BindView(R.id.singer_ll)
    LinearLayout singerLl;
    @BindView(R.id.jubao_ll)
    LinearLayout jubaoLl;
    @BindView(R.id.fragmet_good_stand)
    LinearLayout fragmetGoodStand;
    private MusicDetailbean musicDetailbean;
    Map map;
    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4001:
                    Object obj = msg.obj;
                    break;
                case 4002:
                    int type = msg.arg1;
                    break;
            }
        }
    };

    /**
     * The only constructor that sets mContent and musicDetailbean, which onCreate and every click
     * branch read.
     */
    public MoreMusicPlayPop(@NonNull Activity mContent, MusicDetailbean musicDetailbean) {
        super(mContent);
        this.mContent = mContent;
        this.musicDetailbean = musicDetailbean;
    }

    public MoreMusicPlayPop(@NonNull Context context) {
        super(context);
    }

    public MoreMusicPlayPop(@NonNull Context context, int type) {
        super(context);
        mType = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // The name is read without a null check on the bean itself.
        singNameTv.setText(!StringUtil.isNullOrEmpty(musicDetailbean.getName()) ? musicDetailbean.getName() : "未知");
    }

    @OnClick({R.id.cancel_tv, R.id.next_ll, R.id.like_ll, R.id.add_gedan_ll, R.id.share_ll, R.id.singer_ll, R.id.jubao_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            // Opens the album screen with the album id as a string, for example album id 12
            // becomes "12", and leaves this popup open.
            case R.id.next_ll:
                map = new HashMap();
                map.put("id", musicDetailbean.getAlbum_id() + "");
                UiManager.switcher(mContent, map, ZhuanjiDetailActivity.class);
                break;
            case R.id.like_ll:
                // Shows a SelPop in mode 2 without a login check, then closes this menu.
                new XPopup.Builder(mContent).asCustom(new SelPop(mContent, 2)).show();
                dismiss();
                break;

            case R.id.add_gedan_ll:
                // Without a login the popup stays open behind the login screen. With a login it
                // dismisses whether or not the bean is present, and passes num as the integer 1.
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContent, LoginActivity.class);
                } else {
                    if (musicDetailbean != null) {
                        map = new HashMap();
                        map.put("id", musicDetailbean.getId() + "");
                        map.put("num",1);
                        UiManager.switcher(getContext(), map, SelGedanActivity.class);
                    }
                    dismiss();
                }
                break;
            // Passes type as the string "1" and dismisses only when the bean exists, so a
            // logged-in tap with no bean leaves the menu open.
            case R.id.jubao_ll:
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(getContext(), LoginActivity.class);
                } else {
                    if (musicDetailbean != null) {
                        map = new HashMap();
                        map.put("id", musicDetailbean.getId() + "");
                        map.put("type", "1");
                        UiManager.switcher(getContext(), map, JubaoActivity.class);
                        dismiss();
                    }
                }
                break;
            case R.id.singer_ll:
                if (musicDetailbean != null) {
                    map = new HashMap();
                    // The uid goes in as returned, without string conversion, and type is the
                    // integer 0. The popup dismisses even when the bean is null.
                    map.put("id", musicDetailbean.getUid());
                    map.put("type", 0);
                    UiManager.switcher(getContext(), map, SingerDetailActivity.class);
                }
                dismiss();
                break;
            case R.id.share_ll:
                // The share popup is built and shown before this one is dismissed, and it receives
                // the same bean.
                new XPopup.Builder(mContent)
                        .popupPosition(PopupPosition.Bottom)//手动指定弹窗的位置
                        .hasStatusBarShadow(false) //设置状态栏阴影
                        .asCustom(new SharePop(mContent, 1,musicDetailbean))
                        .show();
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fragment_more_music1;
    }
}
