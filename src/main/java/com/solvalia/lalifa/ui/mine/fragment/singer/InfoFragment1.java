/*
 * Shows profile details for the user with a given id. onInitView reads the id saved by newInstance
 * and calls getData, which sends that id with type 4 through UserApi.getMethod using this
 * fragment's handler. handleMsg turns the reply's data map into a SingerDetailTopBean and passes
 * it to initView, which fills the member, musician, nickname and gender rows. The 2042 code given
 * to the request in getData is the one handleMsg switches on.
 */
package com.solvalia.lalifa.ui.mine.fragment.singer;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.model.UserDataBean;
import com.solvalia.lalifa.ui.mine.mode.SingerDetailTopBean;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class InfoFragment1 extends BaseFragment {


    private Map map;
    /**
     * Id read from the fragment arguments in onInitView and sent as the request's id parameter.
     */
    private int id;
    /**
     * InfoFragment1_ViewBinding sets every annotated field from the layout and nulls them again on
     * unbind. Only heartIv, isMusicTv, nickNameTv, genderTv, parterTv and zuozheTv are written in
     * this class.
     */
    @BindView(R.id.bg_iv)
    ImageView bgIv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.heart_iv)
    ImageView heartIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.isMusic_tv)
    TextView isMusicTv;
    @BindView(R.id.fans_tv)
    TextView fansTv;
    @BindView(R.id.id_tv)
    TextView idTv;
    @BindView(R.id.juanzheng_ll)
    LinearLayout juanzhengLl;
    @BindView(R.id.nickName_tv)
    TextView nickNameTv;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.gender_tv)
    TextView genderTv;
    @BindView(R.id.gender_ll)
    LinearLayout genderLl;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.email_ll)
    LinearLayout emailLl;
    @BindView(R.id.parter_tv)
    TextView parterTv;
    @BindView(R.id.parter_ll)
    LinearLayout parterLl;
    @BindView(R.id.zuozhe_tv)
    TextView zuozheTv;
    @BindView(R.id.zuozhe_ll)
    LinearLayout zuozheLl;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // 4001 only hides the progress indicator. 4002 also carries a NewsResponse in obj, and
        // arg1 selects the request it answers.
        switch (msg.what) {
            case 4001:
                hideProgress();
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2042:
                        // The data object is cast to a Map and mapped onto SingerDetailTopBean. A
                        // null bean leaves every view as it was.
                        SingerDetailTopBean bean = GsonUtil.map2Bean((Map) response.getDataObject(), SingerDetailTopBean.class);
                        if (bean!=null){
                            initView(bean);
                        }
                        break;
                }

        }
    }

    private void initView(SingerDetailTopBean bean) {
        // When user_info is null nothing is updated, so each row keeps its layout default.
        UserDataBean user_info =bean.getUser_info();
        if (user_info!=null ){
            // Membership counts only when the value equals "1" after NumberUtil.moneyNoZero. A
            // null, empty or other value hides the heart and shows the not-opened label.
            if( !StringUtil.isNullOrEmpty(user_info.getIs_member())&& NumberUtil.moneyNoZero(user_info.getIs_member()).equals("1") ){
                heartIv.setVisibility(View.VISIBLE);
                parterTv.setText("已开通");
            }else {
                heartIv.setVisibility(View.GONE);
                parterTv.setText("暂未开通");
            }
            if (!StringUtil.isNullOrEmpty(user_info.getIs_musician())){
                // Values "1" and "2" both show the certified label, and "3" hides isMusicTv and
                // shows the uncertified label. Any other value changes nothing, while a null or
                // empty value only hides isMusicTv.
                switch (NumberUtil.moneyNoZero(user_info.getIs_musician())){
                    case "1":
                        zuozheTv.setText("已认证");
                        break;
                    case "2":
                        zuozheTv.setText("已认证");
                        break;
                    case "3":
                        isMusicTv.setVisibility(View.GONE);
                        zuozheTv.setText("未认证");
                        break;
                }
            }else {
                isMusicTv.setVisibility(View.GONE);
            }
            // Falls back to a fixed placeholder when the username is null or empty.
            nickNameTv.setText(StringUtil.isNullOrEmpty(user_info.getUsername())?"暂无昵称":user_info.getUsername());

            // A null gender defaults to the male label. "1" and "2" select male and female, and
            // any other value leaves the text unchanged.
            if(user_info.getGender()!=null){
                switch (NumberUtil.moneyNoZero(user_info.getGender())){
                    case "1":
                        genderTv.setText("男");
                        break;
                    case "2":
                        genderTv.setText("女");
                        break;
                }
            }else {
                genderTv.setText("男");
            }
        }
    }

    /**
     * Stores the id in the arguments Bundle so onInitView can read it back, including after the
     * system recreates the fragment.
     */
    public static InfoFragment1 newInstance(int id) {
        InfoFragment1 fragment = new InfoFragment1();
        Bundle args = new Bundle();
        args.putInt("id",id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_info1;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Assumes the fragment was created through newInstance. Without arguments getArguments()
        // returns null and this line throws. id must be set before getData runs.
        id = getArguments().getInt("id");
        getData();
    }

    private void getData() {
        Map map=new HashMap();
        // no_check is added, set to false, only when no user is logged in. id and type 4 are
        // always sent.
        if (!UserUtil.isLogin()) {
            map.put("no_check", false);
        }
        map.put("id",id);
        map.put("type",4);
        UserApi.getMethod(handler, mContext, 2042,2042,map,"http://admin.musicapp.example/api/home/infoCate",(BaseActivity) mContext);
    }

}
