/*
 * A page of MaitianBean posts under info, together with two read-only ints, user_id and
 * attest_count.
 */
package com.solvalia.lalifa.ui.maitian.mode;

import com.solvalia.lalifa.model.BaseBean;

import java.util.List;

public class MaitiaNTopBean extends BaseBean {

    private List<MaitianBean> info;
    private int user_id;
    private int attest_count;

    public List<MaitianBean> getInfo() {
        return info;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getAttest_count() {
        return attest_count;
    }
}
