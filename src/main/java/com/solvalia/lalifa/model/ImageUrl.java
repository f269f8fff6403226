/*
 * A read-only holder of one src string, returned unchanged by its single getter.
 */
package com.solvalia.lalifa.model;

public class ImageUrl extends BaseBean {

    private String src;

    public String getSrc() {
        return src;
    }
}
