/*
 * Wraps a single list of HomeSongTypeBean under cate_info, stored and returned by reference and
 * null until set.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;

import java.util.List;

public class HomeSongTypeTopBean extends BaseBean {

    private List<HomeSongTypeBean> cate_info;

    public List<HomeSongTypeBean> getCate_info() {
        return cate_info;
    }

    public void setCate_info(List<HomeSongTypeBean> cate_info) {
        this.cate_info = cate_info;
    }


}
