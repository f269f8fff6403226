/*
 * Carries message data as four lists and four int counts, with only getters and setters and no
 * logic. info, like_info and comment_info hold MessageBean entries, and system_info holds
 * XitongBean entries. Each count is stored apart from its list, so nothing keeps a count equal to
 * a list's size.
 */
package com.solvalia.lalifa.ui.maitian.mode;

import com.solvalia.lalifa.model.BaseBean;

import java.util.List;

public class MessageTopBean extends BaseBean {
    /**
     * Getters return this same list reference and setters keep the caller's list as given, so a
     * change made on either side shows in the bean; every list is null until set.
     */
    private List<MessageBean> info;
    private int comment_num;
    private int like_num;
    private int system_num;
    private int interact_num;
    private List<XitongBean> system_info;
    private List<MessageBean> like_info;
    private List<MessageBean> comment_info;

    public List<MessageBean> getInfo() {
        return info;
    }

    public void setInfo(List<MessageBean> info) {
        this.info = info;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public List<XitongBean> getSystem_info() {
        return system_info;
    }

    public void setSystem_info(List<XitongBean> system_info) {
        this.system_info = system_info;
    }

    public List<MessageBean> getLike_info() {
        return like_info;
    }

    public void setLike_info(List<MessageBean> like_info) {
        this.like_info = like_info;
    }

    public List<MessageBean> getComment_info() {
        return comment_info;
    }

    public void setComment_info(List<MessageBean> comment_info) {
        this.comment_info = comment_info;
    }

    public int getSystem_num() {
        return system_num;
    }

    public void setSystem_num(int system_num) {
        this.system_num = system_num;
    }

    public int getInteract_num() {
        return interact_num;
    }

    public void setInteract_num(int interact_num) {
        this.interact_num = interact_num;
    }
}
