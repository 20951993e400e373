/*
 * Holds one song as plain text fields, all strings and none checked here. Serializable lets it go
 * into a Bundle or an intent extra.
 */
package com.torbeno.room.bean;

import java.io.Serializable;

/**
 * A song found by the music search, with the URL it plays from.
 */
public class MusicBean implements Serializable {
    private String id;
    private String name;
    private String singer;
    private String url;
    /**
     * Duration is kept as text, in whatever form the source gave it, so any arithmetic or sorting
     * on it must parse it first.
     */
    private String duration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
