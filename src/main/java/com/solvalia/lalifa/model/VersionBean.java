/*
 * Adds three Android strings to BaseBean; the class has no setters, so each field is read only
 * through its getter.
 */
package com.solvalia.lalifa.model;

public class VersionBean extends BaseBean {

    private String android_num;
    private String android_url;
    private String android_share;

    public String getAndroid_num() {
        return android_num;
    }

    public String getAndroid_url() {
        return android_url;
    }

    public String getAndroid_share() {
        return android_share;
    }
}
