package com.renvalor.game.fudai.bean;

/**
 * One of the latest draws (LuckyBag/recordList): who drew, the prize and how many, and when.
 */
public class NewGameLog {
    private String nickname;
    private String name;
    private String number;
    private String add_time;

    public String getNickname() {
        return nickname;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getAdd_time() {
        return add_time;
    }
}
