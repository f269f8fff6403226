/*
 * Wraps a single MusicDetailbean under music_info, which stays null until setMusic_info is called.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;

public class MusicDetaiTopBean extends BaseBean {
    private MusicDetailbean music_info;

    public MusicDetailbean getMusic_info() {
        return music_info;
    }

    public void setMusic_info(MusicDetailbean music_info) {
        this.music_info = music_info;
    }
}
