/*
 * Holds a user's name, avatar and music_money value, all as strings with getters only. Nothing
 * here parses the amount.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

public class MusicMoneyBean extends BaseBean {

    private String username;
    private String avatar;
    private String music_money;

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMusic_money() {
        return music_money;
    }
}
