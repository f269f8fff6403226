/*
 * Wraps a single list of MusicBean under info, and the getter hands back that same list.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import java.util.List;

public class RankDetailBean2 extends BaseBean {

    private List<MusicBean> info;

    public List<MusicBean> getInfo() {
        return info;
    }
}
