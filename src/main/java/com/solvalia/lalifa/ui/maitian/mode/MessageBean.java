/*
 * A notice pairing a user with the CommentBean it concerns, plus its own id and creation time
 * string.
 */
package com.solvalia.lalifa.ui.maitian.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.model.UserDataBean;

public class MessageBean extends BaseBean {

    private int id;
    private UserDataBean user;
    private String create_time;
    private CommentBean comment;

    public int getId() {
        return id;
    }

    public UserDataBean getUser() {
        return user;
    }

    public String getCreate_time() {
        return create_time;
    }

    public CommentBean getComment() {
        return comment;
    }
}
