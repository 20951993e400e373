package com.torbeno.room.bean;

/**
 * The music loop mode changed: 0 list, 1 single song, 2 random.
 */
public class UpdateLoopTyp {
    public int type;

    public UpdateLoopTyp(int type) {
        this.type = type;
    }
}
