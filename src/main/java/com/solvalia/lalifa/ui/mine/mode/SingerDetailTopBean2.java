/*
 * Has the same user_info slot as SingerDetailTopBean, but info here is a list of GedanBean rather
 * than a single RuzhuBean, so each shape needs its matching class.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.model.UserDataBean;

import java.util.List;

public class SingerDetailTopBean2 extends BaseBean {

    private UserDataBean user_info;
    private List<GedanBean> info;

    public List<GedanBean> getInfo() {
        return info;
    }

    public void setInfo(List<GedanBean> info) {
        this.info = info;
    }

    public UserDataBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserDataBean user_info) {
        this.user_info = user_info;
    }
}
