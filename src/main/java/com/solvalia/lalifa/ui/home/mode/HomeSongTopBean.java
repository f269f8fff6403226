/*
 * Bundles six lists: two of GedanBean, two of MusicBean and two of GedanTypeBean. Getters return
 * the stored reference untouched, so a list is null until its setter runs and edits to a returned
 * list affect this bean.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import java.util.List;

public class HomeSongTopBean extends BaseBean {

    /**
     * album_info and sheet_info both hold GedanBean and are kept as separate lists.
     */
    private List<GedanBean> album_info;
    /**
     * The only field without the _info suffix; its accessors are getLanguage and setLanguage.
     */
    private List<GedanTypeBean> language;
    /**
     * info and music_info both hold MusicBean but are independent fields.
     */
    private List<MusicBean> info;
    private List<GedanBean> sheet_info;
    private List<MusicBean> music_info;
    /**
     * Holds GedanTypeBean here, unlike HomeSongTypeTopBean, where a field of the same name holds
     * HomeSongTypeBean.
     */
    private List<GedanTypeBean> cate_info;


    public List<GedanBean> getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(List<GedanBean> album_info) {
        this.album_info = album_info;
    }

    public List<GedanTypeBean> getLanguage() {
        return language;
    }

    public void setLanguage(List<GedanTypeBean> language) {
        this.language = language;
    }

    public List<MusicBean> getInfo() {
        return info;
    }

    public void setInfo(List<MusicBean> info) {
        this.info = info;
    }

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


    public List<GedanTypeBean> getCate_info() {
        return cate_info;
    }

    public void setCate_info(List<GedanTypeBean> cate_info) {
        this.cate_info = cate_info;
    }


}
