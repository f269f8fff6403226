/*
 * Read-only singer profile with an int id and uid, text fields and a nested UserDataBean. fans and
 * is_member are kept as strings, so reading them as a number or a yes/no value is left to the
 * caller.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.model.UserDataBean;

public class SingerBean extends BaseBean {

    private int id;
    private int uid;
    private String username;
    private String avatar;
    private String fans;
    private String is_member;
    private String identity;
    private UserDataBean users;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFans() {
        return fans;
    }

    public String getIs_member() {
        return is_member;
    }

    public String getIdentity() {
        return identity;
    }

    public UserDataBean getUsers() {
        return users;
    }
}
