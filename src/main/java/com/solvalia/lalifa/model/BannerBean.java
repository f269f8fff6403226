/*
 * A read-only banner record holding an integer id, an image string and a link string, each exposed
 * only through a getter.
 */
package com.solvalia.lalifa.model;

public class BannerBean extends BaseBean {

    private int id;
    private String banner_img;
    private String link;

    public int getId() {
        return id;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public String getLink() {
        return link;
    }
}
