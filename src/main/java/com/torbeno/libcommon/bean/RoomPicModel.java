/*
 * Plain holder for three cover picture strings and an online count, with getters and setters that
 * store and return values unchanged and validate nothing.
 */
package com.torbeno.libcommon.bean;

public class RoomPicModel {
    private String cover_picture_1;
    private String cover_picture_2;
    private String cover_picture_3;
    /**
     * Because this is a primitive int, it reads 0 until it is set, never null.
     */
    private int    peopleOnline;

    public String getCover_picture_1() {
        return cover_picture_1;
    }

    public void setCover_picture_1(String cover_picture_1) {
        this.cover_picture_1 = cover_picture_1;
    }

    public String getCover_picture_2() {
        return cover_picture_2;
    }

    public void setCover_picture_2(String cover_picture_2) {
        this.cover_picture_2 = cover_picture_2;
    }

    public String getCover_picture_3() {
        return cover_picture_3;
    }

    public void setCover_picture_3(String cover_picture_3) {
        this.cover_picture_3 = cover_picture_3;
    }

    public int getPeopleOnline() {
        return peopleOnline;
    }

    public void setPeopleOnline(int peopleOnline) {
        this.peopleOnline = peopleOnline;
    }
}
