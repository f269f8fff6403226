/*
 * Loads a user profile through UserApi and shows it. getData sends a request tagged 2010, and the
 * reply reaches handleMsg. handleMsg maps the response into a MineTopBean, keeps it in bean and
 * its user part in userDataBean, then calls initView to fill the avatar, membership, musician
 * badge, counts, gender, phone, email and id. onInitView starts the first fetch and fetches again
 * whenever an "info" event is posted on mRxManager. onViewClicked reads userDataBean, so the
 * avatar, name and gender rows open ChangeInfoActivity only after a reply has been stored.
 */
package com.solvalia.lalifa.ui.mine.info;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solvalia.lalifa.model.UserDataBean;
import com.solvalia.lalifa.ui.mine.mode.MineTopBean;
import com.solvalia.lalifa.utils.NumberUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class InfoActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    /**
     * This is the whole parsed reply; initView reads its attest count as the fan threshold for the
     * badge colour.
     */
    private MineTopBean bean;
    @BindView(R.id.bg_iv)
    ImageView bgIv;
    @BindView(R.id.email_ll)
    LinearLayout emailLl;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.fans_tv)
    TextView fansTv;
    @BindView(R.id.gender_ll)
    LinearLayout genderLl;
    @BindView(R.id.gender_tv)
    TextView genderTv;
    @BindView(R.id.heart_iv)
    ImageView heartIv;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.id_tv)
    TextView idTv;
    @BindView(R.id.isMusic_tv)
    TextView isMusicTv;
    @BindView(R.id.juanzheng_ll)
    LinearLayout juanzhengLl;
    /**
     * Extras passed to ChangeInfoActivity; the map is rebuilt on every qualifying click.
     */
    Map map;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.nickName_tv)
    TextView nickNameTv;
    @BindView(R.id.parter_ll)
    LinearLayout parterLl;
    @BindView(R.id.parter_tv)
    TextView parterTv;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    /**
     * User part of bean, null until the first 2010 reply is mapped. Until then initView and the
     * row clicks do nothing.
     */
    private UserDataBean userDataBean;
    @BindView(R.id.zuozhe_ll)
    LinearLayout zuozheLl;
    @BindView(R.id.zuozhe_tv)
    TextView zuozheTv;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_info;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected void handleMsg(Message message) {
        super.handleMsg(message);
        // Two message codes are handled here. 4001 only hides the progress indicator, 4002 hides
        // it and then reads the response, and every other code is left to the superclass.
        int i = message.what;
        if (i != 4001) {
            if (i == 4002) {
                hideProgress();
                NewsResponse newsResponse = (NewsResponse) message.obj;
                // arg1 carries the request code; 2010 is the one getData sends, so a reply tagged
                // with any other code is dropped.
                if (message.arg1 != 2010) {
                    return;
                }
                // When map2Bean returns null, bean, userDataBean and the screen all keep their
                // earlier values.
                MineTopBean mineTopBean = GsonUtil.map2Bean((Map) newsResponse.getDataObject(), MineTopBean.class);
                if (mineTopBean != null) {
                    this.bean = mineTopBean;
                    this.userDataBean = mineTopBean.getInfo();
                    initView();
                    return;
                }
                return;
            }
            return;
        }
        hideProgress();
    }

    private void initView() {
        UserDataBean userDataBean = this.userDataBean;
        if (userDataBean != null) {
            // The same avatar value feeds both the icon and the background, each with its own
            // placeholder drawable. An empty string is passed when the user has no avatar.
            Glides.getInstance().load(this.mContext, !StringUtil.isNullOrEmpty(userDataBean.getAvatar()) ? this.userDataBean.getAvatar() : "", this.iconIv, R.drawable.default_header);
            Glides.getInstance().load(this.mContext, !StringUtil.isNullOrEmpty(this.userDataBean.getAvatar()) ? this.userDataBean.getAvatar() : "", this.bgIv, R.drawable.mine_bg);
            // Membership counts only when the value, after moneyNoZero, equals "1". An empty value
            // or any other value hides the heart (8 is GONE) and shows the not-opened text.
            if (!StringUtil.isNullOrEmpty(this.userDataBean.getIs_member()) && NumberUtil.moneyNoZero(this.userDataBean.getIs_member()).equals("1")) {
                this.heartIv.setVisibility(0);
                this.parterTv.setText("已开通");
            } else {
                this.heartIv.setVisibility(8);
                this.parterTv.setText("暂未开通");
            }
            // "1" and "2" show the badge with different labels and mark the author row as
            // certified. "3" hides the badge and marks the row uncertified. Any other value leaves
            // both views as they were, and a missing value only hides the badge.
            if (!StringUtil.isNullOrEmpty(this.userDataBean.getIs_musician())) {
                String moneyNoZero = NumberUtil.moneyNoZero(this.userDataBean.getIs_musician());
                switch (moneyNoZero) {
                    case "1":
                        this.isMusicTv.setVisibility(0);
                        this.isMusicTv.setText("音乐人");
                        this.zuozheTv.setText("已认证");
                        // The badge colour compares fans with bean's attest count. With a count of
                        // 100, 120 fans gives the yellow background with white text, and 80 fans
                        // gives the gray one. Without a fans value the badge keeps its previous
                        // style.
                        if (!StringUtil.isNullOrEmpty(this.userDataBean.getFans())) {
                            int parseInt = Integer.parseInt(NumberUtil.moneyNoZero(this.userDataBean.getFans()));
                            if (!StringUtil.isNullOrEmpty(this.bean.getAttest_count() + "")) {
                                if (parseInt >= this.bean.getAttest_count()) {
                                    this.isMusicTv.setBackgroundResource(R.drawable.shape_yellow30);
                                    this.isMusicTv.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    this.isMusicTv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                    this.isMusicTv.setTextColor(getResources().getColor(R.color.txt_999999));
                                }
                            } else {
                                this.isMusicTv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                this.isMusicTv.setTextColor(getResources().getColor(R.color.txt_999999));
                            }
                        }
                        break;
                    case "2":
                        this.isMusicTv.setVisibility(0);
                        this.isMusicTv.setText("创作人");
                        this.zuozheTv.setText("已认证");
                        // Same colouring rule as the "1" case, with the same threshold taken from
                        // bean.
                        if (!StringUtil.isNullOrEmpty(this.userDataBean.getFans())) {
                            int parseInt2 = Integer.parseInt(NumberUtil.moneyNoZero(this.userDataBean.getFans()));
                            if (!StringUtil.isNullOrEmpty(this.bean.getAttest_count() + "")) {
                                if (parseInt2 >= this.bean.getAttest_count()) {
                                    this.isMusicTv.setBackgroundResource(R.drawable.shape_yellow30);
                                    this.isMusicTv.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    this.isMusicTv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                    this.isMusicTv.setTextColor(getResources().getColor(R.color.txt_999999));
                                }
                            } else {
                                this.isMusicTv.setBackgroundResource(R.drawable.shape_gray30_circle);
                                this.isMusicTv.setTextColor(getResources().getColor(R.color.txt_999999));
                            }
                        }
                        break;
                    case "3":
                        this.isMusicTv.setVisibility(8);
                        this.zuozheTv.setText("未认证");
                        break;
                    default:
                        break;
                }
            } else {
                this.isMusicTv.setVisibility(8);
            }
            // Both name views show the same username and fall back to the no-nickname text when it
            // is null or empty.
            this.nameTv.setText(!StringUtil.isNullOrEmpty(this.userDataBean.getUsername()) ? this.userDataBean.getUsername() : "暂无昵称");
            this.nickNameTv.setText(!StringUtil.isNullOrEmpty(this.userDataBean.getUsername()) ? this.userDataBean.getUsername() : "暂无昵称");
            // Builds one line with the fans count and then, after two spaces, the follow count.
            // Each present count passes through moneyNoZero; a missing one shows as 0 followed by
            // a space.
            this.fansTv.setText((!StringUtil.isNullOrEmpty(this.userDataBean.getFans()) ? "粉丝：" + NumberUtil.moneyNoZero(this.userDataBean.getFans()) : "粉丝：0 ") + (!StringUtil.isNullOrEmpty(this.userDataBean.getFollow_num()) ? "  关注：" + NumberUtil.moneyNoZero(this.userDataBean.getFollow_num()) : "  关注：0 "));
            // A null gender shows male. Otherwise, after moneyNoZero, "1" is male, "2" is female,
            // and any other value leaves the previous text.
            if (this.userDataBean.getGender() != null) {
                String moneyNoZero2 = NumberUtil.moneyNoZero(this.userDataBean.getGender());
                switch (moneyNoZero2) {
                    case "1":
                        this.genderTv.setText("男");
                        break;
                    case "2":
                        this.genderTv.setText("女");
                        break;
                    default:
                        break;
                }
            } else {
                this.genderTv.setText("男");
            }
            this.phoneTv.setText(!StringUtil.isNullOrEmpty(this.userDataBean.getMobile()) ? this.userDataBean.getMobile() : "无");
            this.emailTv.setText(!StringUtil.isNullOrEmpty(this.userDataBean.getEmail()) ? this.userDataBean.getEmail() : "无");
            // rand_id is shown after moneyNoZero, or as an empty string when it is missing.
            this.idTv.setText(!StringUtil.isNullOrEmpty(this.userDataBean.getRand_id()) ? NumberUtil.moneyNoZero(this.userDataBean.getRand_id()) : "");
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Fetches once at startup. The subscription below repeats the same request whenever an
        // "info" event is posted, and that reply again passes through handleMsg and initView.
        getData();
        this.mRxManager.on("info", new Consumer<String>() {
            @Override
            public void accept(String str) throws Exception {
                InfoActivity.this.getData();
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.icon_iv, R.id.name_ll, R.id.gender_ll, R.id.phone_ll, R.id.email_ll, R.id.parter_ll, R.id.zuozhe_ll})
    public void onViewClicked(View view) {
        // back_iv closes the screen, and gender_ll, icon_iv and name_ll share one branch. email_ll
        // and the other bound ids (phone_ll, parter_ll, zuozhe_ll) reach the plain return and do
        // nothing.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                return;
            case R.id.email_ll:
            default:
                return;
            case R.id.gender_ll:
            case R.id.icon_iv:
            case R.id.name_ll:
                UserDataBean userDataBean = this.userDataBean;
                // Clicks are ignored while userDataBean is still null. Otherwise the current user
                // object is passed under the key "data".
                if (userDataBean != null) {
                    this.map = new HashMap();
                    this.map.put("data", userDataBean);
                    UiManager.switcher(this.mContext, this.map, ChangeInfoActivity.class);
                    return;
                }
                return;
        }
    }

    private void getData() {
        // handleMsg only accepts a reply whose arg1 is 2010, so the codes passed here must stay in
        // step with that check.
        UserApi.getMethod(this.handler, this.mContext, 2010, 2010, null, "https://admin.music.example/api/home/info", (BaseActivity) this.mContext);
    }
}
