/*
 * Holds one entry of a loot list as plain mutable fields, each read and written through a matching
 * getter and setter with no checks or conversion. Every value except goods and is_take is kept as
 * a String, so numeric-looking values such as ids, counts and times stay text and any parsing
 * falls to the caller. The class is Serializable, so the whole entry, including the nested goods
 * object, can be written out with Java serialization.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

public class LootListResp implements Serializable {

    /**
     * id : 5
     * category : 1
     * goods_id : 4
     * issue_number : 202007201400001001
     * attended_num : 1
     * winning_user_id : 13
     * nickname :
     * head_picture :
     * winning_num : 1
     * is_draw : 0
     * status : 2
     * open_at : 0
     * create_time : 1595254850
     * goods :
     */

    private String id;
    private String category;
    private String goods_id;
    private String issue_number;
    private String attended_num;
    private String winning_user_id;
    private String nickname;
    private String head_picture;
    private String winning_num;
    private String is_draw;
    private String status;
    private String open_at;
    /**
     * Like the other numeric-looking fields, this is kept as text, so a caller that compares or
     * sorts entries must parse it and handle null when it was never set.
     */
    private String create_time;
    /**
     * Nested object that is written out with this one, so if LootGoodModel is not Serializable,
     * serializing an entry with a non-null goods throws NotSerializableException.
     */
    private LootGoodModel goods;
    /**
     * Missing from the sample list above; as a primitive boolean it reads false until set, so an
     * absent value and an explicit false look the same.
     */
    private boolean is_take;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getIssue_number() {
        return issue_number;
    }

    public void setIssue_number(String issue_number) {
        this.issue_number = issue_number;
    }

    public String getAttended_num() {
        return attended_num;
    }

    public void setAttended_num(String attended_num) {
        this.attended_num = attended_num;
    }

    public String getWinning_user_id() {
        return winning_user_id;
    }

    public void setWinning_user_id(String winning_user_id) {
        this.winning_user_id = winning_user_id;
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

    public String getWinning_num() {
        return winning_num;
    }

    public void setWinning_num(String winning_num) {
        this.winning_num = winning_num;
    }

    public String getIs_draw() {
        return is_draw;
    }

    public void setIs_draw(String is_draw) {
        this.is_draw = is_draw;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOpen_at() {
        return open_at;
    }

    public void setOpen_at(String open_at) {
        this.open_at = open_at;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public LootGoodModel getGoods() {
        return goods;
    }

    public void setGoods(LootGoodModel goods) {
        this.goods = goods;
    }

    public boolean isIs_take() {
        return is_take;
    }

    public void setIs_take(boolean is_take) {
        this.is_take = is_take;
    }
}
