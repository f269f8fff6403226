/*
 * Shows a screen with four rows that each open another activity, and passes an int "type" read
 * from the launching intent on to the one opened by the third row.
 */
package com.solvalia.lalifa.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvalia.base.manager.UiManager;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.HashMap;
import java.util.Map;

public class CreatCenterActivity extends BaseActivity {
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    /**
     * Copied from the intent extra "type" in onInitView and read only when ll3 is clicked.
     */
    private int type;

    @Override
    protected void onInitView() {
        super.onInitView();

        // Defaults to 3 when the launching intent carries no "type" extra.
        type = getIntent().getIntExtra("type", 3);

        topTitle.setTitle("创作中心");
        topTitle.setBgColor(2, CreatCenterActivity.this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {

            @Override
            public void onLeftBtnClick() {
                // The back button runs hintKbTwo first and then closes this activity.
                hintKbTwo();
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick method; those fields stay null until
        // this call.
        ButterKnife.bind(this);

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_creat_center;
    }


    @OnClick({R.id.ll1, R.id.ll2,R.id.ll3, R.id.ll4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll1://入驻说明
                UiManager.switcher(mContext, RuzhuShuomingActivity.class);
                break;
            case R.id.ll2://申请入驻
                UiManager.switcher(mContext, RuzhuActivity.class);
                break;

            case R.id.ll3://VIP申请

                // Packs type under the key "type" so VIPshenqingActivity receives it. For example,
                // if the launch had no extra, it gets 3.
                Map<String,Object> map=new HashMap<>();
                map.put("type",type);
                UiManager.switcher(mContext, map,VIPshenqingActivity.class);
                break;
            case R.id.ll4://歌单投稿
                UiManager.switcher(mContext, GedanTougaoActivity.class);
                break;
        }
    }
}
