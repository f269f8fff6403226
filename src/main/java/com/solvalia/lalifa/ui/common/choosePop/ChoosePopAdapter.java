/*
 * Renders each string row for ChooseListPop. Rows equal to chooseStr get the primary color and all
 * others the regular text color. The bottom image is hidden on the last row only.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChoosePopAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> {

    private String chooseStr;
    public ChoosePopAdapter(Context mContext, @Nullable List<String> data) {
        super(R.layout.common_item_pop, data);

    }
    public ChoosePopAdapter(Context context, ArrayList<String> data, String chooseStr) {
        super(R.layout.common_item_pop, data);
        this.chooseStr =chooseStr;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Exact, case-sensitive match; with the two-argument constructor chooseStr stays null, so
        // every row gets the regular color.
        if (item.equals(chooseStr)){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.txt_333333));
        }
        helper.setText(R.id.tv_name,item);


        // Both branches set visibility because a recycled holder keeps the previous row's state;
        // example: with 3 items, position 2 hides the image and positions 0 and 1 show it.
        if (helper.getAdapterPosition()==mData.size()-1){
            helper.setVisible(R.id.iv_bottom,false);
        }else {
            helper.setVisible(R.id.iv_bottom,true);
        }

    }
}
