/*
 * Draws each GedanTypeBean as a category label in an item_shengdao_fenlei row. Each label is sized
 * to a quarter of the screen width, so four labels fill one screen width. The row at position 0
 * gets orange text and a yellow background, and every other row gets grey.
 */
package com.solvalia.lalifa.ui.shengdao.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;
import com.solvalia.lalifa.utils.ScreenSizeUtil;

import java.io.Serializable;
import java.util.List;

public class ShengdaoFenleiAdapter extends MyBaseQuickAdapter<GedanTypeBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<GedanTypeBean> mList;
    private int type;

    public ShengdaoFenleiAdapter(Context context, @Nullable List<GedanTypeBean> data) {
        super(R.layout.item_shengdao_fenlei, data);
        this.mContext = context;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GedanTypeBean item) {

        TextView tv = helper.getView(R.id.content_tv);
        tv.setText(item.getCate_name());
        // Integer division drops any remainder: a 1080 px screen gives 270 px, and a 1081 px
        // screen also gives 270 px.
        tv.setWidth(ScreenSizeUtil.getScreenWidth(mContext)/4);
        // the first item is highlighted
        if (helper.getPosition()==0){
            tv.setTextColor(mContext.getResources().getColor(R.color.txt_FF7519));
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_yellow30_circle));
        }else {
            // Both branches set colour and background because rows are reused; a holder that once
            // showed position 0 would otherwise keep its highlight at another position.
            tv.setTextColor(mContext.getResources().getColor(R.color.txt_666666));
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray30_circle));
        }

    }

}
