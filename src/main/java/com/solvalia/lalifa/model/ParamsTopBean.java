/*
 * Groups a TreatyBean and an OtherBean as two read-only members, each returned by its getter.
 */
package com.solvalia.lalifa.model;

public class ParamsTopBean extends BaseBean {

    private TreatyBean treaty;
    private OtherBean other;

    public TreatyBean getTreaty() {
        return treaty;
    }

    public OtherBean getOther() {
        return other;
    }
}
