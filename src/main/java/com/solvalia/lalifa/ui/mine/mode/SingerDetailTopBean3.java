/*
 * Pairs a UserDataBean with a list of MaitianBean entries and an int attest_count, each behind its
 * own getter and setter with no derived values.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.model.UserDataBean;
import com.solvalia.lalifa.ui.maitian.mode.MaitianBean;

import java.util.List;

public class SingerDetailTopBean3 extends BaseBean {

    private UserDataBean user_info;
    /**
     * An int like MineTopBean.attest_count, so it reads 0 until set and cannot hold null.
     */
    private int attest_count;
    private List<MaitianBean> info;

    public int getAttest_count() {
        return attest_count;
    }

    public void setAttest_count(int attest_count) {
        this.attest_count = attest_count;
    }

    public List<MaitianBean> getInfo() {
        return info;
    }

    public void setInfo(List<MaitianBean> info) {
        this.info = info;
    }

    public UserDataBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserDataBean user_info) {
        this.user_info = user_info;
    }


}
