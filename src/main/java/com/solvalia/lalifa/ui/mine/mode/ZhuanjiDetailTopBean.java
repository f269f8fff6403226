/*
 * Has the same four fields and accessors as GedanDetailTopBean and differs only in the type of
 * is_follow.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.ui.home.mode.FollowBean;

public class ZhuanjiDetailTopBean extends BaseBean {

    private boolean need;
    /**
     * Declared as Object, so any value can be stored and callers must check its runtime type
     * before casting; GedanDetailTopBean declares this field as String.
     */
    private Object is_follow;
    private FollowBean is_collect;
    private GedanDetailBean info;

    public boolean isNeed() {
        return need;
    }

    public void setNeed(boolean need) {
        this.need = need;
    }

    public Object getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(Object is_follow) {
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
