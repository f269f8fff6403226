/*
 * Wraps a RecordBean list as info; a null or empty list is stored and returned unchanged.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

import java.util.List;

public class RecordTopBean extends BaseBean {

    private List<RecordBean> info;

    public List<RecordBean> getInfo() {
        return info;
    }

    public void setInfo(List<RecordBean> info) {
        this.info = info;
    }
}
