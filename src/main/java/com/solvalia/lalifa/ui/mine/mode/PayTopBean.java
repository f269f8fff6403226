/*
 * Wraps a single PayBean under pay_info with a plain getter and setter and no checks.
 */
package com.solvalia.lalifa.ui.mine.mode;

import com.solvalia.lalifa.model.BaseBean;

public class PayTopBean extends BaseBean {

    private PayBean pay_info;

    public PayBean getPay_info() {
        return pay_info;
    }

    public void setPay_info(PayBean pay_info) {
        this.pay_info = pay_info;
    }


}
