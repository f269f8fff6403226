/*
 * Fills each item_home_singer_type row with a nested five-column grid of labels, drawn by a
 * SelectableAdapter in single-select mode. The label list is rebuilt on every bind and is the same
 * for each row: one fixed first entry followed by four generated ones. Tapping a label passes that
 * string to doSelect. The first label is passed to doSelect once when the row is bound, so each
 * row starts from that entry.
 */
package com.solvalia.lalifa.ui.home.adpter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.adapter.SelectableAdapter;
import com.solvalia.lalifa.adapter.VVholder;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeSingerTypeAdapter extends MyBaseQuickAdapter<GedanTypeBean, BaseViewHolder> implements Serializable {
    private List<GedanTypeBean> mList;
    private Context mContext;

    private int type;

    public HomeSingerTypeAdapter(Context context, @Nullable List<GedanTypeBean> data) {
        super(R.layout.item_home_singer_type, data);
        mContext = context;
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GedanTypeBean bean) {
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        // This list is final so the anonymous adapter's click callback can read it; a position
        // from the grid indexes straight into it.
        final List<String> list = new ArrayList<>();
        list.add("全部");
        // Adds the labels 类别0 through 类别3, giving five cells, which is exactly one full row at
        // five columns.
        for (int i = 0; i < 4; i++) {
            list.add("类别"+i);
        }
        SelectableAdapter<String> adapter = new SelectableAdapter<String>(mContext,list, R.layout.item_home_singer_type_in, SelectableAdapter.ESelectMode.SINGLE) {
            @Override
            public void setViewData(VVholder vholder, String model, int position) {
                TextView textView = (TextView) vholder.getView(R.id.content_tv);
                vholder.setText(R.id.content_tv,model);
                // Selected labels get the singer_yes background with white text, and the others
                // get singer_no with txt_333333, so the highlight follows the selection state on
                // each redraw.
                if (isSelected(position)) {
                    textView.setBackgroundResource(R.drawable.singer_yes);
                    textView.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    textView.setBackgroundResource(R.drawable.singer_no);
                    textView.setTextColor(mContext.getResources().getColor(R.color.txt_333333));
                }
            }

            @Override
            public void setListener(VVholder vholder, View view) {
                vholder.setOnclickListener(R.id.content_tv);
            }

            @Override
            public void onClickBack(View v, int position, VVholder holder) {
                doSelect(list.get(position));
            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,5));
        // convert runs again whenever a recycled row is rebound, and added decorations accumulate,
        // so the spacing is added only to a RecyclerView that has none yet.
        if(recyclerView.getItemDecorationCount() == 0){
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(5,15,true));
        }
        recyclerView.setAdapter(adapter);
        adapter.doSelect(list.get(0));
    }

}
