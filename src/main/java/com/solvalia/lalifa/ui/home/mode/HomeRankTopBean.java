/*
 * Groups five lists: banners, SingerBean entries, two separate MusicBean lists and GedanBean
 * entries. Each getter hands back the same list reference its setter stored, so changes to a
 * returned list show in the bean. RankTopBean pairs an instance of this class with a title.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.ui.mine.mode.GedanBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import java.util.List;

public class HomeRankTopBean extends BaseBean {

    private List<BannerBean> banner_info;
    /**
     * user_info holds SingerBean objects, so its elements are not a separate user type.
     */
    private List<SingerBean> user_info;
    /**
     * music_info and newMusic_info share the MusicBean type but are stored apart, so setting one
     * never fills the other.
     */
    private List<MusicBean> music_info;
    private List<GedanBean> sheet_info;
    private List<MusicBean> newMusic_info;

    /**
     * Returns null when nothing was set, so callers should test for null before iterating.
     */
    public List<BannerBean> getBanner_info() {
        return banner_info;
    }

    public void setBanner_info(List<BannerBean> banner_info) {
        this.banner_info = banner_info;
    }

    public List<SingerBean> getUser_info() {
        return user_info;
    }

    public void setUser_info(List<SingerBean> user_info) {
        this.user_info = user_info;
    }

    public List<MusicBean> getMusic_info() {
        return music_info;
    }

    public void setMusic_info(List<MusicBean> music_info) {
        this.music_info = music_info;
    }

    public List<GedanBean> getSheet_info() {
        return sheet_info;
    }

    public void setSheet_info(List<GedanBean> sheet_info) {
        this.sheet_info = sheet_info;
    }

    public List<MusicBean> getNewMusic_info() {
        return newMusic_info;
    }

    public void setNewMusic_info(List<MusicBean> newMusic_info) {
        this.newMusic_info = newMusic_info;
    }

}
