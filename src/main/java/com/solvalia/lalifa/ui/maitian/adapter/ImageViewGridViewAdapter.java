/*
 * Binds ImageBean items into a three-column grid of square cells. The constructor derives the grid
 * width and a 3dp gap. Each bind sizes its frame to a third of that width, sets its margins by
 * column, and shows either an add tile or a loaded image with a delete button. Items marked
 * isLocation become the add tile, drawn from the item's drawable; other items load their path
 * through Glides with a default placeholder.
 */
package com.solvalia.lalifa.ui.maitian.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.control.Glides;
import com.solvalia.base.control.ScreenUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.model.ImageBean;

import java.io.Serializable;
import java.util.List;

//图片适配器
public class ImageViewGridViewAdapter extends MyBaseQuickAdapter<ImageBean, BaseViewHolder> implements Serializable {
    private Context mContext;
    private Handler handler;
    private int displayWidth;
    private int margins;

    public ImageViewGridViewAdapter(Context context, @Nullable List<ImageBean> data, int displayWidth1) {
        super(R.layout.image_item, data);
        mContext = context;

        // The grid width is the given width minus 24dp; e.g. 1080px at 3x density (24dp = 72px)
        // leaves 1008px, so each cell is 336px and the 3dp gap is 9px.
        displayWidth = displayWidth1 - ScreenUtil.dp2px(mContext, 24);
        margins = ScreenUtil.dp2px(mContext, 3);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        // Both child views are registered on every bind; which one can be tapped depends on which
        // one the branch below makes visible.
        helper.addOnClickListener(R.id.iv_del);
        helper.addOnClickListener(R.id.iv_image_add);
        ImageView imageView = helper.getView(R.id.iv_image);
        FrameLayout flaImage = helper.getView(R.id.flaImage);
        LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) flaImage.getLayoutParams();
        // Width and height are equal, so cells are square; integer division drops any remainder,
        // e.g. 1000 / 3 gives 333.
        imageLayoutParams.width = imageLayoutParams.height = displayWidth / 3;
        // Only the last column of each row has no right margin. Every cell keeps the bottom margin.
        if (helper.getLayoutPosition() % 3 == 2) {
            // For example, positions 2, 5 and 8 fall in the last column.
            imageLayoutParams.setMargins(0, 0, 0, margins);
        } else {
            imageLayoutParams.setMargins(0, 0, margins, margins);
        }
        flaImage.setLayoutParams(imageLayoutParams);

        // The add tile hides iv_image and iv_del, so it shows no photo and offers no delete.
        if (item.isLocation()) {
            helper.setGone(R.id.iv_image_add, true);
            helper.setGone(R.id.iv_del, false);

            helper.setImageResource(R.id.iv_image_add, item.getDrawable());
            imageView.setVisibility(View.GONE);
        } else {
            helper.setGone(R.id.iv_image_add, false);
            helper.setGone(R.id.iv_del, true);
            // Other items show iv_del and load the item's path, cropped to fill the square.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glides.getInstance().load(mContext, item.getPath(), imageView, R.drawable.default_1_1);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
