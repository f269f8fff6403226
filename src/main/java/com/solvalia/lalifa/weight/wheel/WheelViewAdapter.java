package com.solvalia.lalifa.weight.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel view adapter interface.
 */
public interface WheelViewAdapter {

    /**
     * 得Item的总数，范围在 [0, getItemsCount()-1]
     */
    public int getItemsCount();

    /**
     * 获取视图
     *
     * @param index
     * @param cachedView
     * @param parent
     * @Description 创建或复用视图并绑定数据，返回给WheelView进行显示
     */
    public View getItem(int index, View cachedView, ViewGroup parent);

    /**
     * 获取空白项视图，用于填充
     *
     * @param cachedView
     * @param parent
     */
    public View getEmptyItem(View cachedView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data
     * used by this adapter.
     *
     * @param observer the object that gets notified when the data set changes.
     */
    public void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this
     * adapter via {@link #registerDataSetObserver}.
     *
     * @param observer the object to unregister.
     */
    public void unregisterDataSetObserver(DataSetObserver observer);
}
