/*
 * Describes a shop item with a name, an image string and a link string, all read-only once filled.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

public class ShopInfoBean extends BaseBean {

    private String name;
    private String image;
    private String link;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
