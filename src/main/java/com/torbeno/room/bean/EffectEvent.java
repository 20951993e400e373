package com.torbeno.room.bean;

/**
 * The room's effects switch: open shows gift and entry effects, closed hides them.
 */
public class EffectEvent {
    public boolean open;

    public EffectEvent(boolean open) {
        this.open = open;
    }
}
