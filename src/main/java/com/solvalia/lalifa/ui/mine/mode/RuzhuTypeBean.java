/*
 * Combines one RuzhuBean with three GedanTypeBean lists named type_info, region_info and
 * schools_info. The three lists share an element type but are separate fields with their own
 * getters and setters, so filling one leaves the others null.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

import java.util.List;

public class RuzhuTypeBean extends BaseBean {

    private RuzhuBean user_info;
    /**
     * Same element type as JubaoTopBean.data and the two lists below.
     */
    private List<GedanTypeBean> type_info;
    private List<GedanTypeBean> region_info;
    private List<GedanTypeBean> schools_info;

    public RuzhuBean getUser_info() {
        return user_info;
    }

    public void setUser_info(RuzhuBean user_info) {
        this.user_info = user_info;
    }

    public List<GedanTypeBean> getType_info() {
        return type_info;
    }

    public void setType_info(List<GedanTypeBean> type_info) {
        this.type_info = type_info;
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
}
