/*
 * Pairs a UserDataBean user_info with a RuzhuBean info; the two are independent, and each getter
 * returns exactly what its setter stored.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.model.UserDataBean;

public class SingerDetailTopBean extends BaseBean {
    private UserDataBean user_info;
    private RuzhuBean info;

    public RuzhuBean getInfo() {
        return info;
    }

    public void setInfo(RuzhuBean info) {
        this.info = info;
    }

    public UserDataBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserDataBean user_info) {
        this.user_info = user_info;
    }
}
