/*
 * Shows the agreement screen. On init it requests agreement and other text parameters, saves them
 * into PreferencesManager, and keeps the agreement object so the two links can open its user or
 * privacy text in WebviewContentActivity. Agreeing clears the protocol flag and, when the
 * first-time flag is set, moves on to WelcomeActivity. Declining finishes every activity through
 * AppManager. Replies come back through handleMsg, which must have stored treatyBean before the
 * links do anything.
 */
package com.solvalia.lalifa.ui.common;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvalia.base.AppManager;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.model.OtherBean;
import com.solvalia.lalifa.model.ParamsTopBean;
import com.solvalia.lalifa.model.TreatyBean;
import com.solvalia.lalifa.utils.PreferencesManager;

import java.util.HashMap;
import java.util.Map;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fuwu_tv)
    TextView fuwuTv;
    @BindView(R.id.yinsi_tv)
    TextView yinsiTv;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.agree_tv)
    TextView agreeTv;
    @BindView(R.id.noagree_tv)
    TextView noagreeTv;

    /**
     * Set only by a successful 8024 reply; it stays null until then, and while it is null the two
     * link clicks do nothing.
     */
    TreatyBean treatyBean;
    OtherBean otherBean;
    NewsResponse<String> result;

    @Override
    protected int getLayoutResource() {
        return R.layout.common_activity_privacy;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // A message with what 4001 only hides the progress indicator; 4002 also carries a
        // NewsResponse in obj and is dispatched on arg1.
        switch (msg.what) {
            case 4001:
                hideProgress();
                break;
            case 4002:
                hideProgress();
                result = (NewsResponse<String>) msg.obj;
                switch (msg.arg1) {
                    case 8024:  // 协议
                        // The data object is treated as a Map and converted to ParamsTopBean. A
                        // null result leaves the stored preferences and both fields unchanged.
                        ParamsTopBean paramsTopBean = GsonUtil.map2Bean((Map) result.getDataObject(), ParamsTopBean.class);
                        if (paramsTopBean != null) {
                            treatyBean = paramsTopBean.getTreaty();
                            otherBean = paramsTopBean.getOther();
                            if (treatyBean != null) {
                                Log.d("AAAA", treatyBean.getAuthor() + "--------" + ("GET_APP_PARAM"));
                                // Preferences are stored under these exact key strings, for
                                // example exlpain below, and any reader must use the same
                                // spelling.
                                PreferencesManager.getInstance().putString("author", treatyBean.getAuthor());
                                PreferencesManager.getInstance().putString("privated", treatyBean.getPrivated());
                                PreferencesManager.getInstance().putString("user", treatyBean.getUser());
                            }
                            if (otherBean != null) {
                                PreferencesManager.getInstance().putString("contribute", otherBean.getContribute());
                                PreferencesManager.getInstance().putString("dedication", otherBean.getDedication());
                                PreferencesManager.getInstance().putString("pay", otherBean.getPay());
                                PreferencesManager.getInstance().putString("wall", otherBean.getWall());
                                PreferencesManager.getInstance().putString("find", otherBean.getFind());
                                PreferencesManager.getInstance().putString("exlpain", otherBean.getExlpain());
                            }
                        }
                        break;

                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The request starts once views are initialised, so clicks before the reply find
        // treatyBean null.
        getParam();
    }

    /**
     * Shared by the click cases and replaced with a fresh HashMap on each link click.
     */
    Map map;

    @OnClick({R.id.fuwu_tv, R.id.yinsi_tv, R.id.agree_tv, R.id.noagree_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fuwu_tv:
                if (treatyBean == null) break;
                map = new HashMap();
                map.put("title", "用户服务协议");
                map.put("content", treatyBean.getUser());
                UiManager.switcher(mContext, map, WebviewContentActivity.class);
                break;
            case R.id.yinsi_tv:
                if (treatyBean == null) break;
                map = new HashMap();
                map.put("title", "用户隐私政策");
                map.put("content", treatyBean.getPrivated());
                UiManager.switcher(mContext, map, WebviewContentActivity.class);
                break;
            case R.id.noagree_tv:
                // Declining closes every activity tracked by AppManager, not only this one.
                AppManager.getAppManager().finishAllActivity();
                break;
            case R.id.agree_tv:
                // The protocol flag is cleared first. Only when getFirstTime returns true does the
                // screen open WelcomeActivity and finish; otherwise it stays open.
                PreferencesManager.getInstance().setProtcal(false);
                if (PreferencesManager.getInstance().getFirstTime()) {
                    UiManager.switcher(mContext, WelcomeActivity.class);
                    finish();
                }
                break;
        }
    }

    private void getParam() {
        Map<String, Object> map = new HashMap<>();
        // 8024 matches the case handleMsg checks for this reply, and an empty parameter map is
        // sent. String.format with no arguments returns the address unchanged.
        UserApi.getMethod(handler, mContext, 8024, 8024, map, String.format("http://admin.lyricbox.example/api/user/treaty"), (BaseActivity) mContext);
    }
}
