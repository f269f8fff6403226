/*
 * Holds one song: int ids, name, singer name, cover, the music and lrc strings, a long duration,
 * and the play count as text. Only id, uid, name, singer_name, cover and music have setters.
 * duration, lrc, sole and player_num can only be read.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

public class MusicBean extends BaseBean {

    private int id;
    private int uid;
    private String name;
    private String singer_name;
    private String cover;
    private String music;
    /**
     * This is the only long field, and it is 0 when never filled.
     */
    private long duration;
    private String lrc;
    private int sole;
    /**
     * Kept as text like the counts in GedanBean, so it must be parsed before any comparison or
     * sum.
     */
    private String player_num;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSinger_name() {
        return singer_name;
    }

    public void setSinger_name(String singer_name) {
        this.singer_name = singer_name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getMusic() {
        return music;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public long getDuration() {
        return duration;
    }

    public String getLrc() {
        return lrc;
    }

    public int getSole() {
        return sole;
    }

    public String getPlayer_num() {
        return player_num;
    }
}
