package com.torbeno.room.bean;

import java.io.Serializable;

/**
 * A room background picture; posted on the bus it previews that background in the room.
 */
public class RoomBgBean implements Serializable {
    private String id;
    private String picture;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
