/*
 * Holds a money amount kept as text together with a list of GiftBean entries, both set and read
 * through plain accessors with no checks or defaults.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;

import java.util.List;

public class GiftTopBean extends BaseBean {

    /**
     * Kept as a String, so callers must parse it before doing arithmetic; it stays null until set.
     */
    private String music_money;
    private List<GiftBean> gift_info;

    public String getMusic_money() {
        return music_money;
    }

    public void setMusic_money(String music_money) {
        this.music_money = music_money;
    }

    public List<GiftBean> getGift_info() {
        return gift_info;
    }

    public void setGift_info(List<GiftBean> gift_info) {
        this.gift_info = gift_info;
    }


}
