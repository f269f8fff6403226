/*
 * Holds a gift's integer price and cover string, exposed only through getters.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;

public class GiftBean extends BaseBean {

    private int price;
    private String cover;

    public int getPrice() {
        return price;
    }

    public String getCover() {
        return cover;
    }
}
