package com.solravex.game.fudai.bean;

/**
 * Blocks (1) or frees (other values) the open game's draw buttons.
 */
public class OnDisEvent {
    private int indexType;

    public int getIndexType() {
        return indexType;
    }

    public void setIndexType(int indexType) {
        this.indexType = indexType;
    }
}
