/*
 * Holds one row of an online-user list, with each value stored as given by the reply. Serializable
 * lets a list of these go into a Bundle or an intent extra.
 */
package com.torbeno.room.bean;

import java.io.Serializable;

/**
 * One user of a room's online list. role 6 is an ordinary visitor; the other roles are listed
 * first.
 */
public class OnlineListResp implements Serializable {
    private String user_id;
    private String nickname;
    private String head_picture;
    private String sex;
    /**
     * Role is the only numeric field, so code can compare it directly. The sex and user id fields
     * are strings that must be parsed before any numeric use.
     */
    private int role;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_picture() {
        return head_picture;
    }

    public void setHead_picture(String head_picture) {
        this.head_picture = head_picture;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
