/*
 * Shows and edits app settings. It displays the "huancun" and "pinzhi" preference strings and
 * re-reads them whenever an event is posted on "set". A 0/1 "net" preference is toggled by two
 * image views. Taps either open other screens, sometimes behind a login check, or act directly:
 * logging out stops PlayerService, clears the stored login values, exits through AppApplication,
 * opens LoginActivity and resets the push alias and tags to "0"; the clear action empties the
 * cache.
 */
package com.solvalia.lalifa.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.solvalia.base.control.ToastUtil;
import com.solvalia.base.manager.UiManager;
import com.solvalia.lalifa.AppApplication;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.ui.common.WebviewContentActivity;
import com.solvalia.lalifa.ui.login.LoginActivity;
import com.solvalia.lalifa.ui.mine.setting.AboutWeActivity;
import com.solvalia.lalifa.ui.mine.setting.FeedBackActivity;
import com.solvalia.lalifa.ui.mine.setting.HuancunActivity;
import com.solvalia.lalifa.ui.mine.setting.JuanzhengActivity;
import com.solvalia.lalifa.ui.mine.setting.PingzhiActivity;
import com.solvalia.lalifa.utils.CleanDataUtils;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.utils.UserUtil;
import com.solvalia.lalifa.weight.MyTitleView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.wifi_iv)
    ImageView wifiIv;
    @BindView(R.id.net_iv)
    ImageView netIv;
    @BindView(R.id.huancun_tv)
    TextView huancunTv;
    @BindView(R.id.pinzhi_tv)
    TextView pinzhiTv;
    @BindView(R.id.login_out_tv)
    TextView loginOutTv;
    @BindView(R.id.find_ll)
    LinearLayout findLl;
    @BindView(R.id.shuoming_ll)
    LinearLayout shuomingLl;
    @BindView(R.id.fankui_ll)
    LinearLayout fankuiLl;
    @BindView(R.id.aboutUs_ll)
    LinearLayout aboutUsLl;
    @BindView(R.id.juanzheng_ll)
    LinearLayout juanzhengLl;
    @BindView(R.id.clear_tv)
    TextView clearTv;
    /**
     * Hold the last values read from preferences for the two labels. onInitView and the "set"
     * listener overwrite them.
     */
    String huancunText;
    String pinzhiText;
    /**
     * Read once in onInitView. Clicks write the preference but do not update this field.
     */
    int net;
    /**
     * Raw map of extras rebuilt on each tap that opens WebviewContentActivity. It carries the
     * "title" and "content" keys.
     */
    Map map;

    //推送标签
    private Set<String> set = new HashSet<>();

    @Override
    protected void onInitView() {
        super.onInitView();

        topTitle.setTitle("更多");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(0);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });

        huancunText = PreferencesManager.getInstance().getString("huancun", "不缓存");
        huancunTv.setText(huancunText);
        pinzhiText = PreferencesManager.getInstance().getString("pinzhi", "标准品质");
        pinzhiTv.setText(pinzhiText);

        // Other screens post on "set" after changing these preferences, so the labels refresh here
        // without reopening the screen.
        mRxManager.on("set", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                huancunText = PreferencesManager.getInstance().getString("huancun", "不缓存");
                huancunTv.setText(huancunText);
                pinzhiText = PreferencesManager.getInstance().getString("pinzhi", "标准品质");
                pinzhiTv.setText(pinzhiText);
            }
        });
        net = PreferencesManager.getInstance().getInt("net", 0);
        // Only 0 marks the wifi option as chosen. Any other stored value highlights the other
        // option.
        if (net == 0) {
            wifiIv.setImageResource(R.drawable.sixin_yes);
            netIv.setImageResource(R.drawable.sixin_no);
        } else {
            netIv.setImageResource(R.drawable.sixin_yes);
            wifiIv.setImageResource(R.drawable.sixin_no);
        }

        // The size label is computed once here and only changed afterwards by the clear action.
        clearTv.setText(CleanDataUtils.getTotalCacheSize(mContext));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and the @OnClick handler after the base class's onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.wifi_iv, R.id.net_iv, R.id.huancun_tv, R.id.pinzhi_tv, R.id.login_out_tv, R.id.find_ll, R.id.shuoming_ll, R.id.fankui_ll, R.id.aboutUs_ll, R.id.juanzheng_ll,R.id.clear_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wifi_iv:

                wifiIv.setImageResource(R.drawable.sixin_yes);
                netIv.setImageResource(R.drawable.sixin_no);
                // Writing 0 or 1 keeps the stored value in line with the rule in onInitView, so
                // the same option is highlighted when the screen is next opened.
                PreferencesManager.getInstance().putInt("net", 0);
                break;
            case R.id.net_iv:
                netIv.setImageResource(R.drawable.sixin_yes);
                wifiIv.setImageResource(R.drawable.sixin_no);
                PreferencesManager.getInstance().putInt("net", 1);
                break;
            case R.id.huancun_tv:
                UiManager.switcher(mContext, HuancunActivity.class);
                break;
            case R.id.pinzhi_tv:
                UiManager.switcher(mContext, PingzhiActivity.class);
                break;
            case R.id.login_out_tv:
                // The logout steps run only for a logged-in user. Otherwise a toast is shown and
                // nothing is cleared.
                if (UserUtil.isLogin()) {
                    Intent intent = new Intent();
                    intent.setAction("com.syk.media.MUSIC_SERVICE");
                    // An explicit class is set, so the stop request reaches PlayerService
                    // regardless of the action string.
                    intent.setClass(mContext, PlayerService.class);
                    stopService(intent);

                    // Resets the stored login flag, token and uid to the values a logged-out user
                    // has.
                    PreferencesManager.getInstance().putBoolean("isLogin", false);
                    PreferencesManager.getInstance().putString("userToken", "");
                    PreferencesManager.getInstance().putString("uid", "");
                    AppApplication.getInstance().exit();
                    UiManager.switcher(mContext, LoginActivity.class);
                    set.add("0");//设置标签
                    // Replaces the push alias and tags with "0". The callback only logs the result
                    // code and message.
                    JPushInterface.setAliasAndTags(mContext, "0", set, new TagAliasCallback() {
                        @Override
                        public void gotResult(int s, String s1, Set<String> set) {
                            Log.d("push", s1 + "===" + s);
                        }
                    });


                } else {
                    ToastUtil.show("您没有登录无需退出登录", mContext);
                }
                break;
            case R.id.find_ll:
                map = new HashMap();
                map.put("title", "找到我们");
                // Content is read from the "find" preference and falls back to an empty string if
                // it was never stored.
                map.put("content", PreferencesManager.getInstance().getString("find", ""));
                UiManager.switcher(mContext, map, WebviewContentActivity.class);
                break;
            case R.id.shuoming_ll:
                map = new HashMap();
                map.put("title", "使用说明");
                // Reads the "exlpain" key as written. A different spelling would always get the
                // empty default.
                map.put("content", PreferencesManager.getInstance().getString("exlpain", ""));
                UiManager.switcher(mContext, map, WebviewContentActivity.class);
                break;
            case R.id.fankui_ll:
                // A user who is not logged in is sent to LoginActivity, and the early return keeps
                // them from reaching FeedBackActivity.
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                UiManager.switcher(mContext, FeedBackActivity.class);
                break;
            case R.id.aboutUs_ll:
                UiManager.switcher(mContext, AboutWeActivity.class);
                break;
            case R.id.juanzheng_ll:
                if (!UserUtil.isLogin()) {
                    UiManager.switcher(mContext, LoginActivity.class);
                    return;
                }
                UiManager.switcher(mContext, JuanzhengActivity.class);
                break;
            case R.id.clear_tv:
                CleanDataUtils.clearAllCache(mContext);
                // The label is set to "0MB" directly after clearing instead of calling
                // getTotalCacheSize again.
                clearTv.setText("0MB");
                //提示
                showMessage("已清理");
                break;
        }
    }

}
