package com.solvalia.lalifa.weight.wheel;

/**
 * Wheel adapter interface.
 */
public interface WheelAdapter {

    /**
     * 获取item的总数
     * Gets items count
     * @return the count of wheel items
     */
    public int getItemsCount();

    /**
     * 获取某一项的数据
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item text or null
     */
    public String getItem(int index);

    /**
     * 获取最长字符串的长度
     * Gets maximum item length. It is used to determine the wheel width.
     * If -1 is returned there will be no custom width for wheel and wrap content will be set.
     *
     * @return the maximum length of item texts or -1 to provide wrapped wheel
     */
    public int getMaximumLength();
}
