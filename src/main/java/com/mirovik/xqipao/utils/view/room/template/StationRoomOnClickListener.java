/*
 * Adds three argument-less click handlers, for guard list, host list and playing, to the
 * wheat-slot callbacks.
 */
package com.mirovik.xqipao.utils.view.room.template;

public interface StationRoomOnClickListener extends EmotionRoomOnClickListener{
    void guardListClick();

    void hostListClick();

    void playingClick();
}
