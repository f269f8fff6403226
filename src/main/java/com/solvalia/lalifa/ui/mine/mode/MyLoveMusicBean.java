/*
 * Wraps one MusicBean. getDataMusic returns null when none was filled.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

public class MyLoveMusicBean extends BaseBean {

    private MusicBean dataMusic;

    public MusicBean getDataMusic() {
        return dataMusic;
    }
}
