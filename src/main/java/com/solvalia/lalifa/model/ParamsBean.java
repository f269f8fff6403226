/*
 * A read-only holder of one userRegisterProtocol string, returned by its single getter.
 */
package com.solvalia.lalifa.model;

public class ParamsBean extends BaseBean {

    private String userRegisterProtocol;

    public String getUserRegisterProtocol() {
        return userRegisterProtocol;
    }
}
