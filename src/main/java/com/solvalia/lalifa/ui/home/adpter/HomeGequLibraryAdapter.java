/*
 * Fills each row of item_home_gequ_library with a 4-column grid of selectable labels. The labels
 * are built inside convert, not taken from the row's String item. Each label is drawn on a gray
 * circle background, and a click on one posts an event through the adapter's RxManager. The nested
 * adapter and layout manager are created again on every bind, while the spacing decoration is
 * added only once per RecyclerView.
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
import com.solvalia.lalifa.weight.baserx.RxManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeGequLibraryAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> implements Serializable {


    private Context mContext;
    private List<String> mList;
    private int type;
    /**
     * One RxManager per adapter; every label click in every row posts through it.
     */
    private RxManager rxManager = new RxManager();
    public HomeGequLibraryAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_home_gequ_library, data);
        this.mContext = context;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String treasureBean) {

        RecyclerView recyclerView = helper.getView(R.id.recycler);

        // Builds eight labels, "类别0" to "类别7", from the loop index.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            list.add("类别" + i);
        }
        // SINGLE mode lets SelectableAdapter keep at most one label selected within a row.
        SelectableAdapter<String> adapter = new SelectableAdapter<String>(mContext, list, R.layout.item_home_gequ_library_in, SelectableAdapter.ESelectMode.SINGLE) {

            @Override
            public void setViewData(VVholder vvholder, String s, int position) {
                TextView textView = vvholder.getView(R.id.content_tv);
                // Sets the background on every bind, so a recycled label view always gets the gray
                // circle.
                textView.setBackgroundResource(R.drawable.shape_gray2_circle);

                vvholder.setText(R.id.content_tv, s);
            }

            @Override
            public void setListener(VVholder holder, View v) {
                // Registers content_tv as the click target, so clicks on the label text reach
                // onClickBack.
                holder.setOnclickListener(R.id.content_tv);
            }

            @Override
            public void onClickBack(View v, int position, VVholder vvholder) {
                // Every label posts the same "name" event with the same payload, whatever position
                // was clicked.
                rxManager.post("name", "cg");

            }


        };
        // A new 4-column GridLayoutManager replaces the old one on each bind.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // recycled holders already carry the spacing decoration
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, true));
        }
        recyclerView.setAdapter(adapter);

    }


}
