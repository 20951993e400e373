/*
 * Holds one participant: userId and userCode are two separate string identifiers, and nickname and
 * picture are for display. All four are Strings that stay null until set, and none is checked
 * here.
 */
package com.soldaren.game.fudai.bean;

/**
 * A player taking part in a red-envelope round.
 */
public class PartInUser {
    private String userId;
    private String userCode;
    private String nickname;
    private String picture;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
