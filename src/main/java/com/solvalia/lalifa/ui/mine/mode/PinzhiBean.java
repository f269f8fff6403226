/*
 * Built in code from a title and content. Only the title has a getter, so content cannot be read
 * through any method here.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

public class PinzhiBean extends BaseBean {

    private String title;
    private String content;

    public PinzhiBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }
}
