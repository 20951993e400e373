/*
 * Holds one draw-log line as strings: time, prize name, count and picture address.
 * MoleLogPoolAdapter reads all four.
 */
package com.solravex.game.fudai.bean;

/**
 * One line of a game's draw log: when, what and how many.
 */
public class GameModel {
    /**
     * The time is shown exactly as the server sends it. Nothing here parses it.
     */
    private String add_time;
    private String name;
    /**
     * Kept as text. The log row prints it after the × sign.
     */
    private String number;
    /**
     * MoleLogPoolAdapter loads this address with both caches skipped.
     */
    private String picture;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
