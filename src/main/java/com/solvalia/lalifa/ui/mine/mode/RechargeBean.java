/*
 * One recharge option made of month, price and music_money, all strings with getters only. Callers
 * must parse them before doing any arithmetic.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

public class RechargeBean extends BaseBean {

    private String month;
    private String price;
    private String music_money;

    public String getMonth() {
        return month;
    }

    public String getPrice() {
        return price;
    }

    public String getMusic_money() {
        return music_money;
    }
}
