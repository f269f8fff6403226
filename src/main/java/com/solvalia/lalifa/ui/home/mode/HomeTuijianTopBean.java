/*
 * Pairs one BannerBean with a list of MusicBean entries, both set and read through plain
 * accessors.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;

import java.util.List;

public class HomeTuijianTopBean extends BaseBean {

    /**
     * A single BannerBean, not a list as banner_info is in HomeRankTopBean and HomeTopBean, so
     * code handling those fields cannot treat this one as a list.
     */
    private BannerBean banner_info;
    private List<MusicBean> music_info;

    public BannerBean getBanner_info() {
        return banner_info;
    }

    public void setBanner_info(BannerBean banner_info) {
        this.banner_info = banner_info;
    }

    public List<MusicBean> getMusic_info() {
        return music_info;
    }

    public void setMusic_info(List<MusicBean> music_info) {
        this.music_info = music_info;
    }


}
