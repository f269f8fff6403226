/*
 * Holds two MyFansBean values, fansList and followList, alongside three int ids and a mutual flag,
 * each with its own getter and setter that only stores or returns the field.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

public class MyFansTopBean extends BaseBean {

    private MyFansBean fansList;
    /**
     * These three ints default to 0 when never set, so a 0 here cannot be told apart from an unset
     * id.
     */
    private int id;
    private int uid;
    private int follow_id;
    private boolean is_mutual;
    private MyFansBean followList;

    public MyFansBean getFansList() {
        return fansList;
    }

    public void setFansList(MyFansBean fansList) {
        this.fansList = fansList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }

    /**
     * The getter name is the is prefix applied to the whole field name, giving isIs_mutual.
     */
    public boolean isIs_mutual() {
        return is_mutual;
    }

    public void setIs_mutual(boolean is_mutual) {
        this.is_mutual = is_mutual;
    }

    public MyFansBean getFollowList() {
        return followList;
    }

    public void setFollowList(MyFansBean followList) {
        this.followList = followList;
    }

}
