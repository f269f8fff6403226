/*
 * Shows the user's wallet screen. onInitView sets up the title bar, fills a description from the
 * stored "wall" preference and requests wallet data with code 2017. It repeats that request
 * whenever an "info" event arrives through mRxManager. Replies come back through handleMsg, where
 * a 4002 message for 2017 is mapped into a LoveWalletBean and shown by initView. Clickable text
 * views lead to the recharge, donation and record screens.
 */
package com.solvalia.lalifa.ui.mine;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvalia.base.control.Glides;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.mine.mode.LoveWalletBean;
import com.solvalia.lalifa.ui.mine.mode.MusicMoneyBean;
import com.solvalia.lalifa.ui.mine.setting.JuanzhengActivity;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class LoveWalletActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.card_tv)
    TextView cardTv;
    @BindView(R.id.cando_tv)
    TextView candoTv;
    @BindView(R.id.pay_tv)
    TextView payTv;
    @BindView(R.id.name_tv2)
    TextView nameTv2;
    @BindView(R.id.coinNum_tv)
    TextView coinNumTv;
    @BindView(R.id.entrance_tv)
    TextView entranceTv;
    @BindView(R.id.record_tv)
    TextView recordTv;
    @BindView(R.id.des_tv)
    TextView desTv;

    /**
     * Holds the response taken from the latest handler message; both message branches overwrite
     * it.
     */
    NewsResponse<String> result;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                // Any exception from the cast, or from calling getMsg when obj is null, is caught
                // and printed, so a malformed 4001 message does not crash the screen.
                try {
                    result = (NewsResponse<String>) msg.obj;
                    showMessage(result.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 4002:
                hideProgress();
                result = (NewsResponse<String>) msg.obj;
                // arg1 is compared with 2017, the same number getdata passes to UserApi.getMethod;
                // other values are ignored.
                switch (msg.arg1) {
                    case 2017://首页钱包
                        // The data object is treated as a raw map and converted to the bean; when
                        // conversion yields null the views keep what they showed before.
                        LoveWalletBean bean = GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), LoveWalletBean.class);
                        if (bean != null) {
                            initView(bean);
                        }
                        break;

                }
                break;
        }
    }

    /**
     * Copies avatar, name and coin balance from the nested MusicMoneyBean and the expiry from the
     * outer bean; when the nested bean is null only the expiry line changes. Both name views get
     * the same username, or the same placeholder text when it is empty.
     */
    private void initView(LoveWalletBean bean) {
        MusicMoneyBean music_money = bean.getMusic_money();
        if (music_money != null) {
            Glides.getInstance().load(mContext, music_money.getAvatar(), iconIv, R.drawable.default_header);
            nameTv.setText(!StringUtil.isNullOrEmpty(music_money.getUsername()) ? music_money.getUsername() : "暂无昵称");
            nameTv2.setText(!StringUtil.isNullOrEmpty(music_money.getUsername()) ? music_money.getUsername() : "暂无昵称");
            // A missing balance prints the label with 0 and skips NumberUtil.moneyNoZero.
            coinNumTv.setText(!StringUtil.isNullOrEmpty(music_money.getMusic_money()) ? "剩余爱心币：" + NumberUtil.moneyNoZero(music_money.getMusic_money())+"枚" : "剩余爱心币："+ "0枚");
        }
        // A present expiry gets a fixed suffix appended; an empty one clears the line.
        timeTv.setText(!StringUtil.isNullOrEmpty(bean.getExpire_time()) ? bean.getExpire_time() + "到期" : "");
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("爱心钱包");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);// 是否显示返回按钮
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {

            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        // The first load runs immediately, and the "info" subscription below sends the same
        // request each time that event is posted.
        getdata();
        mRxManager.on("info", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getdata();
            }
        });
        // The stored text may contain HTML; tags are stripped before display, and an empty value
        // leaves desTv unchanged.
        String wall=PreferencesManager.getInstance().getString("wall","");
        if (!StringUtil.isNullOrEmpty(wall)){
            desTv.setText(!StringUtil.isNullOrEmpty(wall)?StringUtil.delHTMLTag(wall):"");
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; the binding class looks up every field's view under
        // the window's decor view and throws on any that is missing.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_love_wallet;
    }

    @OnClick({R.id.cando_tv, R.id.pay_tv, R.id.entrance_tv, R.id.record_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // cando_tv falls through to pay_tv, so both open PayLoveActivity.
            case R.id.cando_tv:
            case R.id.pay_tv://充值爱心币
                UiManager.switcher(mContext, PayLoveActivity.class);
                break;
            case R.id.entrance_tv://音乐捐赠入口
                UiManager.switcher(mContext, JuanzhengActivity.class);
                break;
            case R.id.record_tv:
                UiManager.switcher(mContext,PayRecordActivity.class);
                break;
        }
    }

    /**
     * Sends a GET with no parameters and 2017 as both codes; handler is passed so the reply can
     * return to handleMsg.
     */
    private void getdata() {
        //首页钱包
        UserApi.getMethod(handler, mContext, 2017, 2017, null, "http://api.example/api/home/wallet", (BaseActivity) mContext);
    }
}
