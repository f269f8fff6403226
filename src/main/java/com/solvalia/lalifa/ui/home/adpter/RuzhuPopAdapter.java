/*
 * Fills item_pop_ruzhu list rows with one label per GedanTypeBean, using the category name when
 * there is one and the plain name otherwise.
 */
package com.solvalia.lalifa.ui.home.adpter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.MyBaseQuickAdapter;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;

import java.io.Serializable;
import java.util.List;

public class RuzhuPopAdapter extends MyBaseQuickAdapter<GedanTypeBean, BaseViewHolder> implements Serializable {

    private List<GedanTypeBean> mList;
    private Context mContext;

    private int type;

    public RuzhuPopAdapter(Context context, @Nullable List<GedanTypeBean> data) {
        super(R.layout.item_pop_ruzhu, data);
        mContext = context;
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GedanTypeBean bean) {
        // For example, a bean with cate_name null and name set shows the name, and a bean with
        // both set shows cate_name. Either way setText runs on every bind, so recycled rows are
        // always overwritten.
        if (!StringUtil.isNullOrEmpty(bean.getCate_name())) {
            helper.setText(R.id.content_tv, bean.getCate_name());
        } else {
            helper.setText(R.id.content_tv, bean.getName());
        }
    }
}
