/*
 * A read-only holder of one string named android, returned unchanged by its single getter.
 */
package com.solvalia.lalifa.model;

public class DownUrlBean extends BaseBean {

    private String android;

    public String getAndroid() {
        return android;
    }
}
