/*
 * Shows a bottom sheet of playback quality labels, marks the current one, and broadcasts the
 * user's choice as a YinzhiBean on the RxManager "change" channel. onCreate binds the views,
 * requests the logged-in user's profile through UserApi, and builds a single-select list whose
 * click handler checks membership before allowing two of the labels. The profile reply arrives on
 * handler, which stores the parsed UserDataBean that the click handler reads. Until that reply
 * arrives, choosing a member-only label shows a wait message and requests the profile again.
 * mPosition is both the starting selection passed in and the last accepted choice.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.solvalia.base.control.ToastUtil;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.adapter.SelectableAdapter;
import com.solvalia.lalifa.adapter.VVholder;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.model.UserDataBean;
import com.solvalia.lalifa.ui.home.mode.YinzhiBean;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.mine.mode.MineTopBean;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.utils.UserUtil;
import com.solvalia.lalifa.weight.baserx.RxManager;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MusicListYizhiPop extends BottomPopupView {
    /**
     * Index of the current label; the row at this index shows the selected icon, and tapping it
     * only closes the popup.
     */
    private int mPosition;
    private SelectableAdapter<String> adapter;

    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.fragmet_good_stand)
    LinearLayout fragmetGoodStand;
    /**
     * Replaced by the list given to the three-argument constructor; the adapter renders this same
     * list.
     */
    private List<String> mp3Infos = new ArrayList<>();
    private RxManager rxManager = new RxManager();
    /**
     * Activity used for the adapter, the layout manager and the network call; only the
     * three-argument constructor sets it.
     */
    private Activity mContent;
    Map map;
    YinzhiBean yinzhiBean;
    /**
     * Profile parsed from the 2010 reply; the click handler treats null as still loading.
     */
    private UserDataBean userDataBean;
    public MusicListYizhiPop(@NonNull Activity content, int position, List<String> infos) {
        super(content);
        mPosition = position;
        mContent = content;
        mp3Infos = infos;
    }

    public MusicListYizhiPop(@NonNull Context context) {
        super(context);
    }

    public MusicListYizhiPop(@NonNull Context context, int position) {
        super(context);
        mPosition = position;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fragment_music_list_yinzhi;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before any use of recycler.
        ButterKnife.bind(this);
        // The profile is fetched only when logged in, so for a guest userDataBean stays null; the
        // click handler sends guests to login before it reads it.
        if (UserUtil.isLogin()) {
            getData();
        }
        Log.d("aaaa", mPosition+ "=========");
        adapter = new SelectableAdapter<String>(mContent, mp3Infos, R.layout.dance_item_yinzhi, SelectableAdapter.ESelectMode.SINGLE) {

            @Override
            public void setViewData(VVholder holder, String data, int position1) {
                TextView textView = holder.getView(R.id.title_tv);
                ImageView imageView = holder.getView(R.id.add_iv);
                holder.setText(R.id.title_tv, data);
               // The icon follows mPosition rather than the adapter's own selection state; for
               // example, with mPosition 1 only row 1 gets the selected drawable.
               if (mPosition == position1) {
                    imageView.setImageResource(R.drawable.pinzhi_yes);
                } else {
                    imageView.setImageResource(R.drawable.pinzhi_no);
                }
            }


            @Override
            public void setListener(VVholder vv, View v) {
                // Clicks anywhere on the row container reach onClickBack.
                vv.setOnclickListener(R.id.ll);
            }

            @Override
            public void onClickBack(View v, final int position1, VVholder vHolder) {
                // Tapping the row that is already chosen just closes the popup and posts nothing.
                if (mPosition != position1) {
                    // Dispatches on the label text, so a label that matches none of the cases does
                    // nothing and leaves the popup open.
                    switch (mp3Infos.get(position1)) {
                        case "HQ音质":
                        case "SQ音质":

                            // For the member-only labels, guests are sent to login and nothing is
                            // posted.
                            if (!UserUtil.isLogin()) {
                                UiManager.switcher(mContext, LoginActivity.class);
                                return;
                            }
                            if(userDataBean!=null){
                                // Membership counts only when is_member is non-empty and, after
                                // NumberUtil.moneyNoZero formatting, equals "1".
                                if(!StringUtil.isNullOrEmpty(userDataBean.getIs_member()) && (NumberUtil.moneyNoZero(userDataBean.getIs_member()).equals("1"))) {
                                    // Records the accepted index, closes the popup, then posts the
                                    // label and its index on "change".
                                    mPosition = position1;
                                    dismiss();
                                    yinzhiBean = new YinzhiBean();
                                    yinzhiBean.setName(mp3Infos.get(position1));
                                    yinzhiBean.setPos(position1);
                                    rxManager.post("change", yinzhiBean);
                                }else {
                                    ToastUtil.show("您还不是会员，无法播放该音质歌曲",mContext);
                                }
                            }else {
                                // The profile is not loaded yet, so it is requested again so that
                                // a later tap can succeed.
                                ToastUtil.show("正在获取会员信息，请稍后再试",mContext);
                                getData();
                            }
                            break;
                        // The standard label needs no login or membership check.
                        case "标准音质":
                            mPosition = position1;
                            dismiss();
                            yinzhiBean = new YinzhiBean();
                            yinzhiBean.setName(mp3Infos.get(position1));
                            yinzhiBean.setPos(position1);
                            rxManager.post("change", yinzhiBean);
                            break;
                    }

                } else {
                    dismiss();
                }
            }
        };
        recycler.setLayoutManager(new LinearLayoutManager(mContent));
        recycler.setAdapter(adapter);
    }

    /**
     * Runs on the Looper of the thread that constructs the popup. It handles only what 4002 with
     * arg1 2010, the code getData passes, mapping the response's data object to MineTopBean and
     * keeping its info.
     */
    @SuppressLint("HandlerLeak")
    protected Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==4002){
                NewsResponse data= (NewsResponse) msg.obj;

                if(msg.arg1==2010){
                    MineTopBean result = GsonUtil.map2Bean((Map) data.getDataObject(), MineTopBean.class);
                    // A null mapping result leaves the previous profile in place.
                    if(result!=null){
                        userDataBean=result.getInfo();
                    }
                }
            }
        }
    };

    /**
     * Cancel only closes the popup and posts nothing.
     */
    @OnClick(R.id.cancel_tv)
    public void onViewClicked() {
        dismiss();
    }


    private void getData() {

        // The call is asynchronous and its reply comes back through handler as 2010. mContent is
        // cast to BaseActivity, so the popup must be built with a BaseActivity through the
        // three-argument constructor.
        UserApi.getMethod(handler, mContent, 2010, 2010, null, "https://admin.example/api/home/info", (BaseActivity) mContent);

    }
}
