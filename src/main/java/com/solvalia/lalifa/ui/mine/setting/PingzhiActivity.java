/*
 * Lets the user pick one of three play qualities from a single-choice list. The chosen title is
 * stored under the "pinzhi" preference and posted on the "set" event, and then the screen closes.
 * On opening, the stored title, or the first quality by default, is looked up among the rows and
 * marked selected.
 */
package com.solvalia.lalifa.ui.mine.setting;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.adapter.SelectableAdapter;
import com.solvalia.lalifa.adapter.VVholder;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.ui.mine.mode.PinzhiBean;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Play quality setting: the choice is stored as Prefs "pinzhi" and SettingActivity is told with
 * RxBus "set".
 */
public class PingzhiActivity extends BaseActivity {
    /**
     * The adapter and its list are created together in onInitView; the click callback reads rows
     * back from this same list by position.
     */
    private SelectableAdapter<PinzhiBean> adapter;
    private List<PinzhiBean> list = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        // The layout is shared with the cache screen, which provides the top_title and recycler
        // ids used below.
        return R.layout.activity_huancun;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        MyTitleView topTitle = findViewById(R.id.top_title);
        RecyclerView recycler = findViewById(R.id.recycler);
        topTitle.setTitle("播放品质");
        // Style 2 gives a white bar and a white status bar.
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                finish();
            }
        });
        // The titles are also the stored values. Renaming one means a previously saved choice no
        // longer matches any row, and then nothing is shown as selected.
        list.add(new PinzhiBean("标准品质", ""));
        list.add(new PinzhiBean("HQ品质", ""));
        list.add(new PinzhiBean("SQ品质", ""));
        adapter = new SelectableAdapter<PinzhiBean>(mContext, list, R.layout.item_huancun, SelectableAdapter.ESelectMode.SINGLE) {

            @Override
            public void setViewData(VVholder holder, PinzhiBean tempData, int position) {
                ImageView image_iv = holder.getView(R.id.image_iv);
                holder.setText(R.id.title_tv, tempData.getTitle());
                // The icon follows the adapter's selection state, so redrawing a row is enough to
                // update it after doSelect.
                image_iv.setImageResource(isSelected(position) ? R.drawable.pinzhi_yes : R.drawable.pinzhi_no);
            }

            @Override
            public void setListener(VVholder holder, View convertView) {
                holder.setOnclickListener(R.id.ll);
            }

            @Override
            public void onClickBack(View v, int position, VVholder holder) {
                // The row is selected, stored and posted before finish, so the setting screen
                // receives the new title while this screen closes.
                doSelect(list.get(position));
                PreferencesManager.getInstance().putString("pinzhi", list.get(position).getTitle());
                mRxManager.post("set", list.get(position).getTitle());
                finish();
            }
        };
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        // The default equals the first row's title, so a fresh install shows standard quality as
        // selected. The loop selects every row whose title matches, which is at most one here
        // because the three titles differ.
        String current = PreferencesManager.getInstance().getString("pinzhi", "标准品质");
        for (PinzhiBean bean : list) {
            if (bean.getTitle().equals(current)) {
                adapter.doSelect(bean);
            }
        }
    }
}
