/*
 * A name and singer pair, set only through the constructor; neither field has a setter.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;

public class RankBean extends BaseBean {

    private String name;
    private String singer;

    public RankBean(String name, String singer) {
        this.name = name;
        this.singer = singer;
    }

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }
}
