/*
 * Gathers nine lists: category types, top entries, two SingerBean lists, follows, banners, two
 * GedanBean lists and music. Every accessor only stores or returns a reference, so any list may be
 * null until set. HomeTopBean1 has the same field names, but its top_info holds HomeShengdaoBean
 * instead of HomeQidaoBean.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import java.util.List;

public class HomeTopBean extends BaseBean {

    private List<GedanTypeBean> cate_info;
    /**
     * Elements are HomeQidaoBean; this is the only field whose type differs from HomeTopBean1.
     */
    private List<HomeQidaoBean> top_info;
    /**
     * create_info and musician_info both hold SingerBean, in separate lists.
     */
    private List<SingerBean> create_info;
    private List<FollowBean> follow_info;
    private List<BannerBean> banner_info;
    /**
     * sheet_info and album_info both hold GedanBean and are filled independently.
     */
    private List<GedanBean> sheet_info;
    private List<GedanBean> album_info;
    private List<MusicBean> music_info;
    private List<SingerBean> musician_info;


    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<GedanTypeBean> getCate_info() {
        return cate_info;
    }

    public void setCate_info(List<GedanTypeBean> cate_info) {
        this.cate_info = cate_info;
    }

    public List<HomeQidaoBean> getTop_info() {
        return top_info;
    }

    public void setTop_info(List<HomeQidaoBean> top_info) {
        this.top_info = top_info;
    }

    public List<SingerBean> getCreate_info() {
        return create_info;
    }

    public void setCreate_info(List<SingerBean> create_info) {
        this.create_info = create_info;
    }

    public List<FollowBean> getFollow_info() {
        return follow_info;
    }

    public void setFollow_info(List<FollowBean> follow_info) {
        this.follow_info = follow_info;
    }

    public List<BannerBean> getBanner_info() {
        return banner_info;
    }

    public void setBanner_info(List<BannerBean> banner_info) {
        this.banner_info = banner_info;
    }

    public List<GedanBean> getSheet_info() {
        return sheet_info;
    }

    public void setSheet_info(List<GedanBean> sheet_info) {
        this.sheet_info = sheet_info;
    }

    public List<GedanBean> getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(List<GedanBean> album_info) {
        this.album_info = album_info;
    }

    public List<MusicBean> getMusic_info() {
        return music_info;
    }

    public void setMusic_info(List<MusicBean> music_info) {
        this.music_info = music_info;
    }

    public List<SingerBean> getMusician_info() {
        return musician_info;
    }

    public void setMusician_info(List<SingerBean> musician_info) {
        this.musician_info = musician_info;
    }
}
