/*
 * Carries one follow id, which this class can read but not set.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;

public class FollowBean extends BaseBean {

    private int follow_id;

    public int getFollow_id() {
        return follow_id;
    }
}
