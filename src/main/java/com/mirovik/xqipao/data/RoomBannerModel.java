package com.mirovik.xqipao.data;

/**
 * A room banner made on the client from a drawable resource.
 */
public class RoomBannerModel {

    public int res;

    public RoomBannerModel(int res) {
        this.res = res;
    }
}
