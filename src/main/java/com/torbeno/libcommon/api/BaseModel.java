package com.torbeno.libcommon.api;

import java.io.Serializable;

/**
 * The server's reply envelope: {"code": 1, "message": "...", "data": ...}. code 1 is success; -1 means
 * the session has ended (log out), 2 means the balance is too low; any other code is a failure whose
 * message is shown.
 */
public class BaseModel<T> implements Serializable {

    public static final int SUCCESS = 1;

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
