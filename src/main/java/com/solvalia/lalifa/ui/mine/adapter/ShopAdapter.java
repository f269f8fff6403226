/*
 * Binds ShopInfoBean entries to item_shop rows, each showing a circular icon and a name.
 */
package com.solvalia.lalifa.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.control.Glides;
import com.solvalia.base.control.ScreenUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.mine.mode.ShopInfoBean;

import java.io.Serializable;
import java.util.List;

public class ShopAdapter extends MyBaseQuickAdapter<ShopInfoBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private int mType;
    private List<ShopInfoBean> list;
    private int displayWidth;


    public ShopAdapter(Context context, @Nullable List<ShopInfoBean> data) {
        super(R.layout.item_shop, data);
        // The screen width is captured once, when the adapter is built, from the context passed
        // in.
        displayWidth = ScreenUtil.getScreenWidth(context);
        mContext = context;
        this.list=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfoBean item) {
        final ImageView icon_iv = helper.getView(R.id.icon_iv);
        // The icon loads through Glides.loadCircle, with shop_mine passed as the drawable
        // argument.
        Glides.getInstance().loadCircle(mContext, item.getImage(),icon_iv,R.drawable.shop_mine);
        // A null or empty name leaves the label blank rather than showing a placeholder.
        helper.setText(R.id.shop_tv, !StringUtil.isNullOrEmpty(item.getName())?item.getName():"");

    }
}
