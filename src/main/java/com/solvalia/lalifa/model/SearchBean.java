/*
 * A mutable holder of one name string, with a plain getter and setter.
 */
package com.solvalia.lalifa.model;

public class SearchBean extends BaseBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
