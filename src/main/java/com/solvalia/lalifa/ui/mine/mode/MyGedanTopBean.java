/*
 * Carries two separate GedanBean lists, sheetCollect and songSheet, plus a String id; setting one
 * list never affects the other.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

import java.util.List;

public class MyGedanTopBean extends BaseBean {

    private List<GedanBean> sheetCollect;
    /**
     * Kept as a String here, unlike the int ids in MyFansTopBean.
     */
    private String id;
    private List<GedanBean> songSheet;

    public List<GedanBean> getSheetCollect() {
        return sheetCollect;
    }

    public void setSheetCollect(List<GedanBean> sheetCollect) {
        this.sheetCollect = sheetCollect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<GedanBean> getSongSheet() {
        return songSheet;
    }

    public void setSongSheet(List<GedanBean> songSheet) {
        this.songSheet = songSheet;
    }


}
