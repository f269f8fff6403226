/*
 * Offers a fixed set of five music-cache limits as a single-choice list. Tapping one marks it,
 * saves its title under the "huancun" preference key, posts the same title on mRxManager's "set"
 * channel, and closes the screen. ButterKnife.bind in onCreate fills the @BindView fields.
 * onInitView sets up the title bar, fills the list and attaches the adapter.
 */
package com.solvalia.lalifa.ui.mine.setting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.adapter.SelectableAdapter;
import com.solvalia.lalifa.adapter.VVholder;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.ui.mine.mode.PinzhiBean;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;

public class HuancunActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;


    private SelectableAdapter<PinzhiBean> adapter;
    /**
     * The adapter is built on this list, and onClickBack reads entries from it by position, so the
     * add order is also the row order.
     */
    private List<PinzhiBean> list = new ArrayList<>();

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("音乐缓存上限");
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
        // Only the title matters here: every option passes an empty second argument. The title
        // text, for example "1G", is what gets saved and posted.
        list.add(new PinzhiBean("100M", ""));
        list.add(new PinzhiBean("500M", ""));
        list.add(new PinzhiBean("800M", ""));
        list.add(new PinzhiBean("1G", ""));
        list.add(new PinzhiBean("2G", ""));
        adapter = new SelectableAdapter<PinzhiBean>(mContext, list, R.layout.item_huancun, SelectableAdapter.ESelectMode.SINGLE) {


            @Override
            public void setViewData(VVholder holder, PinzhiBean tempData, int position) {
                ImageView image_iv = holder.getView(R.id.image_iv);
                holder.setText(R.id.title_tv, tempData.getTitle());
                // The icon follows the adapter's selection state, so rebinding after doSelect
                // switches rows between pinzhi_yes and pinzhi_no.
                if (isSelected(position)) {
                    image_iv.setImageResource(R.drawable.pinzhi_yes);
                } else {
                    image_iv.setImageResource(R.drawable.pinzhi_no);
                }
            }

            @Override
            public void setListener(VVholder holder, View convertView) {
                // Only the R.id.ll view gets a click listener, and its taps arrive in onClickBack.
                holder.setOnclickListener(R.id.ll);
            }

            @Override
            public void onClickBack(View v, final int position, VVholder holder) {
                // The same title string goes to the preference and to the "set" post. For example,
                // tapping "800M" saves and posts "800M" before the activity finishes.
                doSelect(list.get(position));
                PreferencesManager.getInstance().putString("huancun", list.get(position).getTitle());
                mRxManager.post("set", list.get(position).getTitle());
                finish();
            }
        };
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // Each time this screen is built, the first entry, "100M", is shown as selected.
        adapter.doSelect(list.get(0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_huancun;
    }


}
