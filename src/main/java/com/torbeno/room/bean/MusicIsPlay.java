/*
 * Wraps a single play flag, set once by its constructor and readable as a public field.
 */
package com.torbeno.room.bean;

public class MusicIsPlay {
    public boolean isPlay;

    public MusicIsPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }
}
