/*
 * Holds the full detail of one song list, including its category, owner and songs. It has only
 * getters, so its values stay as filled. GedanJianjieActivity reads it back from an intent extra.
 * It, and every non-null nested object, must serialize for that hand-off to succeed.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.model.UserDataBean;

import java.util.List;

public class GedanDetailBean extends BaseBean {

    private String id;
    private int uid;
    private String name;
    private String desc;
    private String cover;
    private String player_num;
    private String cate_id;
    private GedanTypeBean cate;
    private UserDataBean dataUser;
    private List<MusicBean> dataMusic;
    /**
     * Declared as Object, so callers must check its runtime type before using it.
     */
    private Object is_follow;

    public String getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getCover() {
        return cover;
    }

    public String getPlayer_num() {
        return player_num;
    }

    public String getCate_id() {
        return cate_id;
    }

    public GedanTypeBean getCate() {
        return cate;
    }

    public UserDataBean getDataUser() {
        return dataUser;
    }

    public List<MusicBean> getDataMusic() {
        return dataMusic;
    }

    public Object getIs_follow() {
        return is_follow;
    }
}
