/*
 * Wraps one MyLoveMusicBean list under info; the getter hands back the stored reference, so edits
 * to it change this bean.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

import java.util.List;

public class MyLoveMusicTopBean extends BaseBean {

    private List<MyLoveMusicBean> info;

    public List<MyLoveMusicBean> getInfo() {
        return info;
    }

    public void setInfo(List<MyLoveMusicBean> info) {
        this.info = info;
    }


}
