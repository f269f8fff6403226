/*
 * Wraps the info list of MusicBean entries. getInfo returns null when nothing was filled.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

import java.util.List;

public class SingerDetailTopBean1 extends BaseBean {

    private List<MusicBean> info;

    public List<MusicBean> getInfo() {
        return info;
    }
}
