/*
 * A category with an id and a name, plus its list of MusicBean entries. The getter returns the
 * bean's own list, which stays null if nothing ever filled it.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import java.util.List;

public class HomeQidaoBean extends BaseBean {

    private int id;
    private String cate_name;
    private List<MusicBean> dataMusic;

    public int getId() {
        return id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public List<MusicBean> getDataMusic() {
        return dataMusic;
    }
}
