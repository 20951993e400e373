package com.torbeno.module.index.event;

/**
 * Posted when a room list reloads from its first page, so the banner above it can reload too.
 */
public class BannerRefreshEvent {

    public BannerRefreshEvent() {
    }
}
