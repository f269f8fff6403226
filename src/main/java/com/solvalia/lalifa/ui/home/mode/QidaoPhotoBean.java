/*
 * A named group whose image getter returns a list of PhotoDetailBean entries rather than a single
 * string.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;

import java.util.List;

public class QidaoPhotoBean extends BaseBean {

    private String name;
    private List<PhotoDetailBean> image;

    public String getName() {
        return name;
    }

    public List<PhotoDetailBean> getImage() {
        return image;
    }
}
