/*
 * Wraps one list of SingerBean under info, returned as stored and null until set.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;

import java.util.List;

public class RankDetailBean1 extends BaseBean {

    private List<SingerBean> info;

    public List<SingerBean> getInfo() {
        return info;
    }

    public void setInfo(List<SingerBean> info) {
        this.info = info;
    }
}
