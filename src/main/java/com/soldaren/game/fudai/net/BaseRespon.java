package com.soldaren.game.fudai.net;

/**
 * The red-envelope server's reply: status (1 = done, -1 = refused), info (its message) and data.
 */
public class BaseRespon<T> {
    private int status;
    private String info;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
