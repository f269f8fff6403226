/*
 * Wraps one GedanTypeBean list; setData stores the caller's list reference itself, and getData
 * returns that same reference.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

import java.util.List;

public class JubaoTopBean extends BaseBean {

    private List<GedanTypeBean> data;

    public List<GedanTypeBean> getData() {
        return data;
    }

    public void setData(List<GedanTypeBean> data) {
        this.data = data;
    }
}
