/*
 * Read-only record of one comment: its own id, the author's uid, the topic id and type, the
 * author's name and avatar, the text, the creation time as a string, like and reply counts, a
 * liked flag and a nested UserDataBean.
 */
package com.solvalia.lalifa.ui.maitian.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.model.UserDataBean;

public class CommentBean extends BaseBean {

    private int id;
    private int uid;
    private int topic_id;
    private int topic_type;
    private String username;
    private String avatar;
    private String content;
    private String create_time;
    private int like_num;
    private int reply_num;
    private boolean is_like;
    private UserDataBean users;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public int getTopic_type() {
        return topic_type;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getReply_num() {
        return reply_num;
    }

    /**
     * The getter is named isIs_like, following the field name as written.
     */
    public boolean isIs_like() {
        return is_like;
    }

    public UserDataBean getUsers() {
        return users;
    }
}
