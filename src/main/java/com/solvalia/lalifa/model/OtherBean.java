/*
 * Six read-only string fields, grouped under ParamsTopBean's other member, each returned unchanged
 * by its getter; there are no setters.
 */
package com.solvalia.lalifa.model;

public class OtherBean extends BaseBean {

    private String contribute;
    private String dedication;
    private String pay;
    private String wall;
    private String find;
    /**
     * The field and its getter are both spelled exlpain, so code that refers to either must use
     * that spelling.
     */
    private String exlpain;

    public String getContribute() {
        return contribute;
    }

    public String getDedication() {
        return dedication;
    }

    public String getPay() {
        return pay;
    }

    public String getWall() {
        return wall;
    }

    public String getFind() {
        return find;
    }

    public String getExlpain() {
        return exlpain;
    }
}
