/*
 * One message with an id, title, content, creation time and a read flag; is_read defaults to false
 * and has no setter here.
 */
package com.solvalia.lalifa.ui.maitian.mode;

import com.solvalia.lalifa.model.BaseBean;

public class XitongBean extends BaseBean {

    private int id;
    private String title;
    private String content;
    private String create_time;
    private boolean is_read;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public boolean isIs_read() {
        return is_read;
    }
}
