package com.torbeno.room.bean;

/**
 * The song now played into the room (title and its file or URL).
 */
public class CurrentMusic {
    public String title;
    public String url;

    public CurrentMusic(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
