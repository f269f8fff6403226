/*
 * Describes one fan: name, avatar and fans count as strings, plus is_member and is_musician as
 * ints that stay 0 when not filled.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

public class MyFansBean extends BaseBean {

    private String username;
    private String avatar;
    private String fans;
    private int is_member;
    private int is_musician;

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFans() {
        return fans;
    }

    public int getIs_member() {
        return is_member;
    }

    public int getIs_musician() {
        return is_musician;
    }
}
