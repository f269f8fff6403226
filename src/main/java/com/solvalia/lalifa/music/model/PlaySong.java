/*
 * A Realm model for one recent-play row. Its public fields hold the song's identity, its playback
 * source, album data, cover, lyric and a date, and plain getters expose some of them. The
 * realmGet$ and realmSet$ pairs implement PlaySongRealmProxyInterface by reading and writing the
 * matching field directly. date is the only field with a plain setter; the others are written
 * through the proxy setters or by direct field access.
 */
package com.solvalia.lalifa.music.model;

import io.realm.PlaySongRealmProxyInterface;
import io.realm.RealmObject;

/**
 * One row of the recent-play history. Field names are the Realm column names ("date", "songId"...).
 */
public class PlaySong extends RealmObject implements PlaySongRealmProxyInterface {
    /**
     * uid is an int while userId is a String; they are separate columns, and neither is derived
     * from the other here.
     */
    public int uid;
    public String data;
    public String userId;
    public int sole;
    public boolean isLocal;
    /**
     * date is a long that only setDate or realmSet$date fills; nothing in this class stamps it
     * automatically.
     */
    public long date;
    public long songId;
    public String musicName;
    public String artist;
    /**
     * albumId is an int column, so it can hold values only up to Integer.MAX_VALUE, even though
     * MusicUtils reads MediaStore ids as longs.
     */
    public int albumId;
    public long duration;
    public String albumName;
    public String albumData;
    public String cover;
    public String lrc;

    public int getUid() {
        return uid;
    }

    public String getData() {
        return data;
    }

    public int getSole() {
        return sole;
    }

    public long getSongId() {
        return songId;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getArtist() {
        return artist;
    }

    public long getDuration() {
        return duration;
    }

    public String getAlbumData() {
        return albumData;
    }

    public String getLrc() {
        return lrc;
    }

    /**
     * The only plain setter in the class; it writes the field directly, exactly as realmSet$date
     * does.
     */
    public void setDate(long date) {
        this.date = date;
    }

    /**
     * Each realmGet$/realmSet$ pair reads or writes exactly its own field with no conversion, so a
     * field and its pair of accessors must be renamed together.
     */
    @Override
    public int realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$uid(int value) {
        uid = value;
    }

    @Override
    public String realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$data(String value) {
        data = value;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String value) {
        userId = value;
    }

    @Override
    public int realmGet$sole() {
        return sole;
    }

    @Override
    public void realmSet$sole(int value) {
        sole = value;
    }

    /**
     * This pair keeps the field's is- prefix as part of its name, so the accessors read
     * realmGet$isLocal and realmSet$isLocal.
     */
    @Override
    public boolean realmGet$isLocal() {
        return isLocal;
    }

    @Override
    public void realmSet$isLocal(boolean value) {
        isLocal = value;
    }

    @Override
    public long realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(long value) {
        date = value;
    }

    @Override
    public long realmGet$songId() {
        return songId;
    }

    @Override
    public void realmSet$songId(long value) {
        songId = value;
    }

    @Override
    public String realmGet$musicName() {
        return musicName;
    }

    @Override
    public void realmSet$musicName(String value) {
        musicName = value;
    }

    @Override
    public String realmGet$artist() {
        return artist;
    }

    @Override
    public void realmSet$artist(String value) {
        artist = value;
    }

    @Override
    public int realmGet$albumId() {
        return albumId;
    }

    @Override
    public void realmSet$albumId(int value) {
        albumId = value;
    }

    @Override
    public long realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(long value) {
        duration = value;
    }

    @Override
    public String realmGet$albumName() {
        return albumName;
    }

    @Override
    public void realmSet$albumName(String value) {
        albumName = value;
    }

    @Override
    public String realmGet$albumData() {
        return albumData;
    }

    @Override
    public void realmSet$albumData(String value) {
        albumData = value;
    }

    @Override
    public String realmGet$cover() {
        return cover;
    }

    @Override
    public void realmSet$cover(String value) {
        cover = value;
    }

    @Override
    public String realmGet$lrc() {
        return lrc;
    }

    @Override
    public void realmSet$lrc(String value) {
        lrc = value;
    }
}
