// Stand-in for XBanner's SimpleBannerInfo: the members this app calls; a banner item giving its picture and title.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {

    /** What the page shows: a URL, a file or a resource. */
    public abstract Object getXBannerUrl();

    public String getXBannerTitle() {
        return null;
    }
}
