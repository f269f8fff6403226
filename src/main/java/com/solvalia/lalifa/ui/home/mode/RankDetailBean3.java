/*
 * Same shape as RankDetailBean1, but info holds GedanBean entries; the list is returned as stored
 * and null until set.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;

import java.util.List;

public class RankDetailBean3 extends BaseBean {

    private List<GedanBean> info;

    public List<GedanBean> getInfo() {
        return info;
    }

    public void setInfo(List<GedanBean> info) {
        this.info = info;
    }
}
