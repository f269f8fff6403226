/*
 * Holds one song list: id, name, cover, counts and its songs in dataMusic. name and isLoc are the
 * only values with setters, so only they can be changed after the bean is filled.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

import java.util.List;

public class GedanBean extends BaseBean {

    private String id;
    private String name;
    private String cover;
    /**
     * The play count and both song counts are strings. Any arithmetic needs parsing and must cope
     * with null or non-numeric text.
     */
    private String player_num;
    private String sheet_music_count;
    private String data_music_count;
    private List<MusicBean> dataMusic;
    private String isLoc;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public String getPlayer_num() {
        return player_num;
    }

    public String getSheet_music_count() {
        return sheet_music_count;
    }

    public String getData_music_count() {
        return data_music_count;
    }

    public List<MusicBean> getDataMusic() {
        return dataMusic;
    }

    public String getIsLoc() {
        return isLoc;
    }

    public void setIsLoc(String isLoc) {
        this.isLoc = isLoc;
    }
}
