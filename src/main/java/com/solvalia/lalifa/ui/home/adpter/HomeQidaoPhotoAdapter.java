/*
 * Binds each QidaoPhotoBean to one item_home_photo row, showing its name in content_tv1 and the
 * first entry of its image list as the thumbnail.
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
import com.solvalia.lalifa.ui.home.mode.QidaoPhotoBean;

import java.io.Serializable;
import java.util.List;

//图库下详情的首页图库
public class HomeQidaoPhotoAdapter extends MyBaseQuickAdapter<QidaoPhotoBean, BaseViewHolder> implements Serializable {
    private int type;
    private Context mContext;
    private List<QidaoPhotoBean> mList;
    public HomeQidaoPhotoAdapter(Context context, @Nullable List<QidaoPhotoBean> list) {
        super(R.layout.item_home_photo, list);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, QidaoPhotoBean item) {
        // A null or empty name falls back to a fixed default label instead of a blank title.
        helper.setText(R.id.content_tv1, !StringUtil.isNullOrEmpty(item.getName()) ? item.getName() : "官方文件夹");
        ImageView ivavako = (ImageView) helper.getView(R.id.item_good_img);
        // Only the first PhotoDetailBean is used; with a null or empty image list no load is
        // started for this row.
        if(item.getImage()!=null && item.getImage().size()>0){
            PhotoDetailBean bean = item.getImage().get(0);
            String image = bean.getImage();
            Glides.getInstance().load(mContext,image,ivavako,R.drawable.default_1_1);
        }
    }
}
