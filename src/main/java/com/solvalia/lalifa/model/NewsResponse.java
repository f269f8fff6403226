package com.solvalia.lalifa.model;

public class NewsResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @SuppressWarnings("unchecked")
    public <E> E getDataObject() {
        return (E) data;
    }

    /** The message, as the screens that toast the whole reply show it. */
    @Override
    public String toString() {
        return msg;
    }
}
