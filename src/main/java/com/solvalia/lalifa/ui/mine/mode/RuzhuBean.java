/*
 * Holds an application's state plus profile text: singer name, avatar, cover, type, region,
 * identity, schools, introduction, basic data, experience and members, along with an id number and
 * real name. Every field is a string with a getter and no setter. Screens can display these values
 * but cannot change them through this class.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

public class RuzhuBean extends BaseBean {

    /**
     * state is a string, so any check on it must compare text rather than numbers. It is null when
     * not filled.
     */
    private String state;
    private String singer_name;
    private String avatar;
    private String cover;
    private String type;
    private String region;
    private String identity;
    private String schools;
    private String introduce;
    private String basic_data;
    private String experience;
    private String members;
    private String id_number;
    private String real_name;

    public String getState() {
        return state;
    }

    public String getSinger_name() {
        return singer_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCover() {
        return cover;
    }

    public String getType() {
        return type;
    }

    public String getRegion() {
        return region;
    }

    public String getIdentity() {
        return identity;
    }

    public String getSchools() {
        return schools;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getBasic_data() {
        return basic_data;
    }

    public String getExperience() {
        return experience;
    }

    public String getMembers() {
        return members;
    }

    public String getId_number() {
        return id_number;
    }

    public String getReal_name() {
        return real_name;
    }
}
