/*
 * Links a create_time and a price, both strings, to a UserDataBean and a MusicBean. Either nested
 * object is null when absent, so check it before reading it.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;
import com.solvalia.lalifa.model.UserDataBean;

public class RecordBean extends BaseBean {

    private String create_time;
    private String price;
    private UserDataBean dataUser;
    private MusicBean dataMusic;

    public String getCreate_time() {
        return create_time;
    }

    public String getPrice() {
        return price;
    }

    public UserDataBean getDataUser() {
        return dataUser;
    }

    public MusicBean getDataMusic() {
        return dataMusic;
    }
}
