/*
 * One post: the author's uid and user profile, text, an image list, an optional attached track
 * given both as music_id and as a MusicBean, counters, a creation time and a liked flag. All of it
 * is read-only here.
 */
package com.solvalia.lalifa.ui.maitian.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.model.UserDataBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import java.util.List;

public class MaitianBean extends BaseBean {

    private int id;
    private int uid;
    private UserDataBean user;
    private String content;
    private List<String> images;
    private String music_id;
    private MusicBean music;
    /**
     * comment_num and like_num are strings, unlike CommentBean's int counts, so they must be
     * parsed before any arithmetic.
     */
    private String comment_num;
    private String like_num;
    private String create_time;
    private boolean like;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public UserDataBean getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    public String getMusic_id() {
        return music_id;
    }

    public MusicBean getMusic() {
        return music;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public boolean isLike() {
        return like;
    }
}
