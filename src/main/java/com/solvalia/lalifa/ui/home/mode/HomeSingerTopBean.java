/*
 * Carries five lists: FollowBean entries, three lists of GedanTypeBean and one of SingerBean.
 * Accessors just store and return references, with no copying, validation or defaults, so each
 * list is null until set.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;

import java.util.List;

public class HomeSingerTopBean extends BaseBean {

    private List<FollowBean> follow_info;
    /**
     * region_info, schools_info and type_info share the GedanTypeBean type, so a caller tells them
     * apart only by which getter it calls.
     */
    private List<GedanTypeBean> region_info;
    private List<GedanTypeBean> schools_info;
    private List<GedanTypeBean> type_info;
    /**
     * song_info holds SingerBean objects, not MusicBean ones.
     */
    private List<SingerBean> song_info;


    public List<FollowBean> getFollow_info() {
        return follow_info;
    }

    public void setFollow_info(List<FollowBean> follow_info) {
        this.follow_info = follow_info;
    }

    public List<GedanTypeBean> getRegion_info() {
        return region_info;
    }

    public void setRegion_info(List<GedanTypeBean> region_info) {
        this.region_info = region_info;
    }

    public List<GedanTypeBean> getSchools_info() {
        return schools_info;
    }

    public void setSchools_info(List<GedanTypeBean> schools_info) {
        this.schools_info = schools_info;
    }


    public List<GedanTypeBean> getType_info() {
        return type_info;
    }

    public void setType_info(List<GedanTypeBean> type_info) {
        this.type_info = type_info;
    }

    public List<SingerBean> getSong_info() {
        return song_info;
    }

    public void setSong_info(List<SingerBean> song_info) {
        this.song_info = song_info;
    }
}
