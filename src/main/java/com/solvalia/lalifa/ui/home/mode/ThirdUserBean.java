/*
 * Holds a sign string, an is_bind flag and a token string, read and written through plain
 * accessors.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;

public class ThirdUserBean extends BaseBean {

    private String sign;
    /**
     * A primitive boolean, so it reads false until set; its getter is named isIs_bind.
     */
    private boolean is_bind;
    private String token;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public boolean isIs_bind() {
        return is_bind;
    }

    public void setIs_bind(boolean is_bind) {
        this.is_bind = is_bind;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
