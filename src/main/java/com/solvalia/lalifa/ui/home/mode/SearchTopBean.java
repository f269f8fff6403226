/*
 * Holds four result lists: two of GedanBean, one of MusicBean and one of SingerBean. The setters
 * and getters pass references straight through, so each list is null until set and shared with the
 * caller.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import java.util.List;

public class SearchTopBean extends BaseBean {

    /**
     * sheet_info and album_info share the GedanBean type, so only the field chosen tells them
     * apart.
     */
    private List<GedanBean> sheet_info;
    private List<MusicBean> music_info;
    private List<GedanBean> album_info;
    /**
     * Holds SingerBean entries, as user_info does in HomeRankTopBean.
     */
    private List<SingerBean> user_info;

    public List<GedanBean> getSheet_info() {
        return sheet_info;
    }

    public void setSheet_info(List<GedanBean> sheet_info) {
        this.sheet_info = sheet_info;
    }

    public List<MusicBean> getMusic_info() {
        return music_info;
    }

    public void setMusic_info(List<MusicBean> music_info) {
        this.music_info = music_info;
    }

    public List<GedanBean> getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(List<GedanBean> album_info) {
        this.album_info = album_info;
    }

    public List<SingerBean> getUser_info() {
        return user_info;
    }

    public void setUser_info(List<SingerBean> user_info) {
        this.user_info = user_info;
    }
}
