/*
 * Callbacks reporting a tab position when selected or reselected.
 */
package com.solvalia.lalifa.weight.tablayout;

public interface OnTabSelectListener {
    void onTabSelect(int position);
    void onTabReselect(int position);
}
