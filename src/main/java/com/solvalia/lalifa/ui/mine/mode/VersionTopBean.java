/*
 * Wraps a single VersionBean under info, returning exactly the instance last passed to setInfo.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.model.VersionBean;

public class VersionTopBean extends BaseBean {
    private VersionBean info;

    public VersionBean getInfo() {
        return info;
    }

    public void setInfo(VersionBean info) {
        this.info = info;
    }
}
