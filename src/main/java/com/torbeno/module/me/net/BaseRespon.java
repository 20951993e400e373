package com.torbeno.module.me.net;

/**
 * The loot host's reply envelope: code (200 = ok), msg and data.
 */
public class BaseRespon<T> {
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
}
