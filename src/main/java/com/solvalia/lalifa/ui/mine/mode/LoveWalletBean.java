/*
 * Pairs an expiry time with a MusicMoneyBean, each behind a plain getter and setter.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

public class LoveWalletBean extends BaseBean {
    /**
     * Kept as raw text; no date parsing or format check happens in this class.
     */
    private String expire_time;
    private MusicMoneyBean music_money;

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public MusicMoneyBean getMusic_money() {
        return music_money;
    }

    public void setMusic_money(MusicMoneyBean music_money) {
        this.music_money = music_money;
    }


}
