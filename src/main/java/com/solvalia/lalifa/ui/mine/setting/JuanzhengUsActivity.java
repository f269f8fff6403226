/*
 * Shows a donation screen with an amount field and two payment-channel toggles. Tapping a toggle
 * swaps the pay_yes and pay_no icons and records the channel in type. ButterKnife.bind in onCreate
 * fills the fields and wires the clicks, and onInitView sets up the title bar.
 */
package com.solvalia.lalifa.ui.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.weight.MyTitleView;

public class JuanzhengUsActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.pay_wechat_img)
    ImageView payWechatImg;
    @BindView(R.id.pay_wechat_btn)
    LinearLayout payWechatBtn;
    @BindView(R.id.pay_ali_img)
    ImageView payAliImg;
    @BindView(R.id.pay_ali_btn)
    LinearLayout payAliBtn;
    @BindView(R.id.money_ed)
    EditText moneyEd;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.des_tv)
    TextView desTv;
    /**
     * Stays "wx" until pay_ali_btn is tapped.
     */
    private String type = "wx";

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("捐助我们");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.pay_wechat_btn, R.id.pay_ali_btn, R.id.sure_tv})
    public void onViewClicked(View view) {
        // Each toggle resets the other one's icon, so after any toggle tap exactly one of them
        // shows pay_yes.
        switch (view.getId()) {
            case R.id.pay_wechat_btn:
                payAliImg.setImageDrawable(getResources().getDrawable(R.drawable.pay_no));
                payWechatImg.setImageDrawable(getResources().getDrawable(R.drawable.pay_yes));
                type = "wx";
                break;
            case R.id.pay_ali_btn:
                payAliImg.setImageDrawable(getResources().getDrawable(R.drawable.pay_yes));
                payWechatImg.setImageDrawable(getResources().getDrawable(R.drawable.pay_no));
                type = "alipay";
                break;
            case R.id.sure_tv:

                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_juanzheng_us;
    }
}
