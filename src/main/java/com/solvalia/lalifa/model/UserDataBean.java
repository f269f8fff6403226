/*
 * A read-only profile record made of a numeric id, several descriptive strings, a follow flag and
 * two lists of GedanBean. Every getter returns its field as stored, with nothing derived or
 * converted.
 */
package com.solvalia.lalifa.model;

import com.solvalia.lalifa.ui.mine.mode.GedanBean;

import java.util.List;

public class UserDataBean extends BaseBean {

    private int id;
    private String username;
    private String avatar;
    /**
     * Counts such as fans and follow_num are stored as strings, so callers must parse them before
     * doing any arithmetic.
     */
    private String fans;
    private String follow_num;
    /**
     * is_member and is_musician are strings rather than booleans, and this class does not define
     * which values they may take.
     */
    private String is_member;
    private String is_musician;
    private String gender;
    private String mobile;
    private String email;
    private String rand_id;
    private boolean is_follow;
    /**
     * Either list is null if it was never set, and the getters hand out the list itself rather
     * than a copy, so changes made by a caller show up here.
     */
    private List<GedanBean> songSheet;
    private List<GedanBean> sheetCollect;

    public int getId() {
        return id;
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

    public String getFollow_num() {
        return follow_num;
    }

    public String getIs_member() {
        return is_member;
    }

    public String getIs_musician() {
        return is_musician;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getRand_id() {
        return rand_id;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public List<GedanBean> getSongSheet() {
        return songSheet;
    }

    public List<GedanBean> getSheetCollect() {
        return sheetCollect;
    }
}
