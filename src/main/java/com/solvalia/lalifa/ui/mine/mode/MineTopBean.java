/*
 * Groups an int count, two UserDataBean slots and two lists (ShopInfoBean and BannerBean) behind
 * plain accessors. No member reads another, so fields can be set in any order, and the lists are
 * held by reference, not copied.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BannerBean;
import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.model.UserDataBean;

import java.util.List;

public class MineTopBean extends BaseBean {

    /**
     * Primitive int, so a value that was never set reads as 0 rather than null.
     */
    private int attest_count;
    /**
     * Separate from user_info below; both share a type, and neither setter touches the other.
     */
    private UserDataBean info;
    private UserDataBean user_info;
    private List<ShopInfoBean> shop_info;
    private List<BannerBean> banner_info;

    public int getAttest_count() {
        return attest_count;
    }

    public void setAttest_count(int attest_count) {
        this.attest_count = attest_count;
    }

    public List<ShopInfoBean> getShop_info() {
        return shop_info;
    }

    public void setShop_info(List<ShopInfoBean> shop_info) {
        this.shop_info = shop_info;
    }

    public UserDataBean getInfo() {
        return info;
    }

    public void setInfo(UserDataBean info) {
        this.info = info;
    }

    public List<BannerBean> getBanner_info() {
        return banner_info;
    }

    public void setBanner_info(List<BannerBean> banner_info) {
        this.banner_info = banner_info;
    }

    public UserDataBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserDataBean user_info) {
        this.user_info = user_info;
    }


}
