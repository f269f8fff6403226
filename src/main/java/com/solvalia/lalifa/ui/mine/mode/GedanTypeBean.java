/*
 * Describes one song-list category with an int id and two name strings. Every field has a setter,
 * so instances can be built in code as well as filled from data.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

public class GedanTypeBean extends BaseBean {

    private int id;
    private String name;
    private String cate_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }
}
