package com.torbeno.room.bean;

/**
 * Reply to a gift sent from the room: the gift and how many went out, with the balance left.
 */
public class GiftBackResp {
    private String gift_id;
    private String number;
    private String balance;

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
