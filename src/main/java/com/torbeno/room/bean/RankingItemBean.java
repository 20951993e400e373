package com.torbeno.room.bean;

import java.io.Serializable;

/**
 * One row of a ranking, guard or host list
 */
public class RankingItemBean implements Serializable {
    private String the;
    private String user;
    private String and;
    private String their;
    private String value.:user_id;
    private String nickname;
    private String head_picture;
    private String sex;
    private String value;

    public String getThe() {
        return the;
    }

    public void setThe(String the) {
        this.the = the;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getAnd() {
        return and;
    }

    public void setAnd(String and) {
        this.and = and;
    }

    public String getTheir() {
        return their;
    }

    public void setTheir(String their) {
        this.their = their;
    }

    public String getValue.:user_id() {
        return value.:user_id;
    }

    public void setValue.:user_id(String value.:user_id) {
        this.value.:user_id = value.:user_id;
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
