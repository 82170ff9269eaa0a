package com.green.id.money.beans;

/**
 * Every server answer: code 0 means success, data is the payload.
 */
public class BaseBean<T> {

    private int code;
    private String message;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
