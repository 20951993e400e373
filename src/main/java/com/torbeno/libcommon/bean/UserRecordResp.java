/*
 * Serializable holder for a list of registered user records, along with a QR code string and a
 * count, each field with a getter and a setter.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 注册用户记录列表
 */

public class UserRecordResp implements Serializable {
    private String qrcode;
    /**
     * The count is kept as a String, so callers needing a number must parse it.
     */
    private String count;
    private List<UserRecordBean> users;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<UserRecordBean> getUsers() {
        return users;
    }

    public void setUsers(List<UserRecordBean> users) {
        this.users = users;
    }
}
