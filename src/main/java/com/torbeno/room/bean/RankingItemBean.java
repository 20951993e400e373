/*
 * Holds one user row plus a value, with every field stored as a string. Serializable lets a list
 * of these go into a Bundle or an intent extra.
 */
package com.torbeno.room.bean;

import java.io.Serializable;

/**
 * One row of a ranking, guard or host list: the user and their value.
 */
public class RankingItemBean implements Serializable {
    private String user_id;
    private String nickname;
    private String head_picture;
    private String sex;
    /**
     * The value is text, so ordering rows by it or adding values up needs a numeric parse first.
     * String order would put "9" after "10".
     */
    private String value;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
