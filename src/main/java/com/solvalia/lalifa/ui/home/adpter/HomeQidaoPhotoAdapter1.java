/*
 * Binds each PhotoDetailBean1 to an item_home_photo row. Every row gets the same fixed label in
 * content_tv, and the thumbnail comes from the item's nested image object.
 */
package com.solvalia.lalifa.ui.home.adpter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.control.Glides;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.home.mode.PhotoDetailBean1;

import java.io.Serializable;
import java.util.List;

//图库下详情的首页图库
public class HomeQidaoPhotoAdapter1 extends MyBaseQuickAdapter<PhotoDetailBean1, BaseViewHolder> implements Serializable {
    private int type;
    private Context mContext;
    private List<PhotoDetailBean1> mList;
    public HomeQidaoPhotoAdapter1(Context context, @Nullable List<PhotoDetailBean1> list) {
        super(R.layout.item_home_photo, list);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoDetailBean1 item) {
        helper.setText(R.id.content_tv, "我的收藏");
        ImageView ivavako = (ImageView) helper.getView(R.id.item_good_img);
        // The URL is read two levels deep, item.getImage() then its getImage(), and is passed to
        // Glides with default_1_1 as the drawable argument.
        Glides.getInstance().load(mContext, item.getImage().getImage(),ivavako,R.drawable.default_1_1);
    }
}
