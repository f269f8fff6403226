/*
 * Shows ImageBean entries as an icon taken from a drawable resource, with a caption taken from the
 * bean's path string. The type passed to the constructor sets the icon size, and that size is the
 * same for every row of this adapter.
 */
package com.solvalia.lalifa.ui.home.adpter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.control.ScreenUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.model.ImageBean;

import java.io.Serializable;
import java.util.List;

public class RecommendTopAdapter extends MyBaseQuickAdapter<ImageBean, BaseViewHolder> implements Serializable {
    private List<ImageBean> mList;
    private Context mContext;
    private int type;

    public RecommendTopAdapter(Context context, @Nullable List<ImageBean> data,int type) {
        super(R.layout.recommend_top_item, data);
        mContext = context;
        mList = data;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean bean) {
        ImageView imageView = helper.getView(R.id.item_good_img);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // Type 1 makes the icon 35dp square and type 2 makes it 43dp square, converted to pixels
        // by ScreenUtil.dp2px; any other type leaves the layout's own size.
        switch (type){
            case 1:
                lp.width = ScreenUtil.dp2px(mContext,35);
                lp.height = ScreenUtil.dp2px(mContext,35);
                break;
            case 2:
                lp.width = ScreenUtil.dp2px(mContext,43);
                lp.height = ScreenUtil.dp2px(mContext,43);
                break;
        }
        // The params are set back on the view so the new width and height take effect.
        imageView.setLayoutParams(lp);

        imageView.setImageResource(bean.getDrawable());
        // A null or empty path gives an empty caption.
        helper.setText(R.id.title_tv, !StringUtil.isNullOrEmpty(bean.getPath())?bean.getPath():"");
    }
}
