/*
 * Three read-only strings, author, privated and user, which ParamsTopBean exposes together as its
 * treaty member.
 */
package com.solvalia.lalifa.model;

public class TreatyBean extends BaseBean {

    private String author;
    private String privated;
    private String user;

    public String getAuthor() {
        return author;
    }

    public String getPrivated() {
        return privated;
    }

    public String getUser() {
        return user;
    }
}
