/*
 * Holds two lists, QidaoPhotoBean entries under info and PhotoDetailBean1 entries under
 * collect_info, each stored and returned by reference.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;

import java.util.List;

public class QidaoTopBean extends BaseBean {

    private List<QidaoPhotoBean> info;
    /**
     * Each element wraps its PhotoDetailBean inside a PhotoDetailBean1 along with ids and a time.
     */
    private List<PhotoDetailBean1> collect_info;

    public List<QidaoPhotoBean> getInfo() {
        return info;
    }

    public void setInfo(List<QidaoPhotoBean> info) {
        this.info = info;
    }

    public List<PhotoDetailBean1> getCollect_info() {
        return collect_info;
    }

    public void setCollect_info(List<PhotoDetailBean1> collect_info) {
        this.collect_info = collect_info;
    }
}
