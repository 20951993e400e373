package com.torbeno.module.index.event;

/**
 * Shows or hides the shadow over the player list while a filter pop-up is open.
 */
public class ShadowEvent {

    public boolean show;

    public ShadowEvent(boolean show) {
        this.show = show;
    }
}
