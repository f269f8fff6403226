/*
 * Binds PhotoDetailBean items into item_home_photo cells. The image is loaded from the bean's
 * image value through Glides, with default_1_1 passed in, and the name is written to content_tv1.
 */
package com.solvalia.lalifa.ui.home.adpter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.control.Glides;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.home.mode.PhotoDetailBean;

import java.io.Serializable;
import java.util.List;

public class PhotoDetailAdapter extends MyBaseQuickAdapter<PhotoDetailBean, BaseViewHolder> implements Serializable {
    private List<PhotoDetailBean> mList;
    private Context mContext;

    private int type;

    public PhotoDetailAdapter(Context context, @Nullable List<PhotoDetailBean> data) {
        super(R.layout.item_home_photo, data);
        mContext = context;
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoDetailBean bean) {
        // Every bind hides the plNum_ll block and shows content_tv1, so this adapter always
        // presents the shared layout in its image-and-name form whatever the layout's defaults
        // are.
        helper.setGone(R.id.plNum_ll, false);
        helper.setGone(R.id.content_tv1, true);
        ImageView imageView = helper.getView(R.id.item_good_img);
        Glides.getInstance().load(mContext, bean.getImage(), imageView, R.drawable.default_1_1);
        // A null or empty name becomes an empty string, which overwrites any label left on a
        // recycled cell.
        helper.setText(R.id.content_tv1,!StringUtil.isNullOrEmpty(bean.getName())?bean.getName():"");
    }

}
