/*
 * Holds only a list of image source strings, returned as is.
 */
package com.solvalia.lalifa.ui.maitian.mode;

import com.solvalia.lalifa.model.BaseBean;

import java.util.List;

public class ImageUrl1 extends BaseBean {

    private List<String> src;

    public List<String> getSrc() {
        return src;
    }
}
