/*
 * A named category with its child GedanTypeBean list. Unlike the other two home category beans
 * here, it has no id.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;

import java.util.List;

public class HomeSongTypeBean extends BaseBean {

    private String cate_name;
    private List<GedanTypeBean> children;

    public String getCate_name() {
        return cate_name;
    }

    public List<GedanTypeBean> getChildren() {
        return children;
    }
}
