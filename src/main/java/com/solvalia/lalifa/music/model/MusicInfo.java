package com.solvalia.lalifa.music.model;

/**
 * One song of the player's queue: a stream URL or, for a local song, a file path in data.
 */
public class MusicInfo {
    public long songId;
    public String musicName;
    public String artist;
    public String data;
    public String cover;
    public String lrc;
    public long duration;
    public boolean islocal;
    public int sole;

    public String getCover() {
        return cover;
    }

    public int getSole() {
        return sole;
    }
}
