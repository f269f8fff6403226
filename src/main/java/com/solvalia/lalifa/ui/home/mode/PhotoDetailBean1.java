/*
 * Describes one entry with an id, a dir_id, a nested PhotoDetailBean and a creation time kept as
 * text; QidaoTopBean keeps lists of these in collect_info.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;

public class PhotoDetailBean1 extends BaseBean {

    /**
     * id and dir_id are primitive ints, so unset values read as 0 rather than null.
     */
    private int id;
    private int dir_id;
    private PhotoDetailBean image;
    /**
     * Stored as a String, so no date parsing happens here.
     */
    private String create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDir_id() {
        return dir_id;
    }

    public void setDir_id(int dir_id) {
        this.dir_id = dir_id;
    }

    public PhotoDetailBean getImage() {
        return image;
    }

    public void setImage(PhotoDetailBean image) {
        this.image = image;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

}
