/*
 * Describes one image by an id, a drawable resource int, a path string and a location flag. The
 * three-argument constructor sets all of these except the flag, which stays false until
 * setLocation is called. The no-argument constructor leaves id and drawable at 0 and path null.
 */
package com.solvalia.lalifa.model;

public class ImageBean extends BaseBean {

    private int id;
    private int drawable;
    private String path;
    private boolean location;

    public ImageBean() {
    }

    public ImageBean(int id, String path, int drawable) {
        this.id = id;
        this.path = path;
        this.drawable = drawable;
    }

    public int getId() {
        return id;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }
}
