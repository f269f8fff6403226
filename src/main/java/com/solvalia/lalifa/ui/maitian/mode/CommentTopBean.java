/*
 * Holds a list of CommentBean entries plus the ints attest_count and user_id on top of BaseBean,
 * with plain getters and setters and no checks.
 */
package com.solvalia.lalifa.ui.maitian.mode;

import com.solvalia.lalifa.model.BaseBean;

import java.util.List;

public class CommentTopBean extends BaseBean {
    /**
     * Package-private, unlike the other fields, so classes in this package can use it without the
     * accessors; it stays null until set.
     */
    List<CommentBean> comment_info;
    private int attest_count;
    private int user_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public List<CommentBean> getComment_info() {
        return comment_info;
    }

    public void setComment_info(List<CommentBean> comment_info) {
        this.comment_info = comment_info;
    }

    public int getAttest_count() {
        return attest_count;
    }

    public void setAttest_count(int attest_count) {
        this.attest_count = attest_count;
    }
}
