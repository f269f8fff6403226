/*
 * Wraps a RechargeBean list as info; the setter's parameter is named list but is assigned straight
 * to info.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

import java.util.List;

public class RechargeTopBean extends BaseBean {

    private List<RechargeBean> info;

    public List<RechargeBean> getInfo() {
        return info;
    }

    public void setInfo(List<RechargeBean> list) {
        this.info = list;
    }
}
