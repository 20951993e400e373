package com.renvalor.game.fudai.bean;

/**
 * Asks the open game to draw num times with bag type type.
 */
public class GetGameResultEvent {
    private int num;
    private int type;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
