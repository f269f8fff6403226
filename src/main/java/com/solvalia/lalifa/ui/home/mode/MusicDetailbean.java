/*
 * Detail record for one track: ids, names, a cover, three audio strings, two lyric strings, a
 * score list, a comment count and flags. Only id, name, singer name and the local flag have
 * setters, so every other field is read-only through this class.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;

import java.util.List;

public class MusicDetailbean extends BaseBean {

    private int id;
    private int uid;
    private String album_id;
    private String name;
    private String singer_name;
    private String cover;
    private String music;
    private String music_HQ;
    private String music_SQ;
    /**
     * music_time is the one long field; this class does not fix its unit.
     */
    private long music_time;
    private String lrc;
    private String lyric;
    /**
     * music_score is a list of strings with no setter here, so it stays null unless it is filled
     * from outside this class.
     */
    private List<String> music_score;
    private String desc;
    private int comment_num;
    private boolean islike;
    private int sole;
    /**
     * local is the only flag with a setter, so callers can mark a track after it is built; it
     * defaults to false.
     */
    private boolean local;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public String getAlbum_id() {
        return album_id;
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

    public String getMusic() {
        return music;
    }

    public String getMusic_HQ() {
        return music_HQ;
    }

    public String getMusic_SQ() {
        return music_SQ;
    }

    public long getMusic_time() {
        return music_time;
    }

    public String getLrc() {
        return lrc;
    }

    public String getLyric() {
        return lyric;
    }

    public List<String> getMusic_score() {
        return music_score;
    }

    public String getDesc() {
        return desc;
    }

    public int getComment_num() {
        return comment_num;
    }

    public boolean isIslike() {
        return islike;
    }

    public int getSole() {
        return sole;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }
}
