/*
 * Fills a read-only intro page for one song list. The four bound views must already be set when
 * onInitView runs, because it uses them directly. onInitView first sets up the title bar, whose
 * back button finishes the activity. It then fills the cover, name and description once from the
 * launching intent and never updates them.
 */
package com.solvalia.lalifa.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvalia.base.control.Glides;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.ui.mine.mode.GedanDetailBean;
import com.solvalia.lalifa.weight.MyTitleView;

/**
 * 【简介】 read-only cover, name and description of the GedanDetailBean passed as "data".
 */
public class GedanJianjieActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.des_tv)
    TextView desTv;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gedan_jianjie;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("简介");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        // The listener only finishes this activity. Nothing is saved, and no result is returned to
        // the caller.
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                finish();
            }
        });
        // This is null when the extra is missing. The sender must put the bean as a Serializable
        // under the key "data".
        GedanDetailBean gedanDetailBean = (GedanDetailBean) getIntent().getSerializableExtra("data");
        // With no bean, all three views keep whatever the layout gives them, and no fallback text
        // is applied.
        if (gedanDetailBean != null) {
            // The cover string may be null or empty. Glides receives default_1_1 together with it,
            // and what is drawn in that case is left to Glides.
            Glides.getInstance().load(mContext, gedanDetailBean.getCover(), iconIv, R.drawable.default_1_1);
            // A null or empty name clears the text. A missing description shows 暂无简介 instead of
            // leaving the field blank.
            nameTv.setText(!StringUtil.isNullOrEmpty(gedanDetailBean.getName()) ? gedanDetailBean.getName() : "");
            desTv.setText(!StringUtil.isNullOrEmpty(gedanDetailBean.getDesc()) ? gedanDetailBean.getDesc() : "暂无简介");
        }
    }
}
