package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One picture of an image browser / banner: its type, picture url and title.
 */
@Data
public class XBannerData implements Serializable {
    private int type;
    private String url;
    private String title;

    public XBannerData() {
    }

    public XBannerData(int type, String url, String title) {
        this.type = type;
        this.url = url;
        this.title = title;
    }
}
