/*
 * Holds four independent values with paired getters and setters: a boolean flag, a String
 * is_follow, a FollowBean is_collect and a GedanDetailBean info. Nothing is validated or derived,
 * and unset fields stay false or null.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.ui.home.mode.FollowBean;

public class GedanDetailTopBean extends BaseBean {
    private boolean need;
    /**
     * Typed String here, while ZhuanjiDetailTopBean declares the same-named field as Object.
     */
    private String is_follow;
    private FollowBean is_collect;
    private GedanDetailBean info;

    public boolean isNeed() {
        return need;
    }

    public void setNeed(boolean need) {
        this.need = need;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public FollowBean getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(FollowBean is_collect) {
        this.is_collect = is_collect;
    }

    public GedanDetailBean getInfo() {
        return info;
    }

    public void setInfo(GedanDetailBean info) {
        this.info = info;
    }


}
