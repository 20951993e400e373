/*
 * Holds one user's entry within a round: id, picture, nickname, red count, an int maxOrMin flag
 * value, and the max and min item strings. The tree-list annotation shows each entry as a
 * ContentItem row. It is the leaf level under RecordRoundBean, because it holds no child list.
 */
package com.renvalor.game.fudai.bean;

import com.baozi.treerecyclerview.annotation.TreeDataType;
import com.renvalor.game.fudai.adapter.ContentItem;

@TreeDataType(iClass = ContentItem.class)
public class UserReCordBean {
    /**
     * These field names start with a capital, while maxItem and minItem do not. Code that looks up
     * fields by name must use UserId, not userId.
     */
    private String UserId;
    private String Picture;
    private String Nickname;
    /**
     * The red count is a string, so it must be parsed before any sum or comparison.
     */
    private String RedCount;
    /**
     * This is an int here, while RedGameStatusResp keeps the same-named value as a String.
     */
    private int MaxOrMin;
    private String maxItem;
    private String minItem;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public String getRedCount() {
        return RedCount;
    }

    public void setRedCount(String redCount) {
        RedCount = redCount;
    }

    public int getMaxOrMin() {
        return MaxOrMin;
    }

    public void setMaxOrMin(int maxOrMin) {
        MaxOrMin = maxOrMin;
    }

    public String getMaxItem() {
        return maxItem;
    }

    public void setMaxItem(String maxItem) {
        this.maxItem = maxItem;
    }

    public String getMinItem() {
        return minItem;
    }

    public void setMinItem(String minItem) {
        this.minItem = minItem;
    }
}
