/*
 * Callback contract with three wheat-slot handlers, each given an isHost flag and a wheatNum
 * string.
 */
package com.mirovik.xqipao.utils.view.room.template;

public interface EmotionRoomOnClickListener {
    void wheatAdd(boolean isHost,String wheatNum);

    void wheatHeadPicture(boolean isHost,String wheatNum);

    void wheatLock(boolean isHost,String wheatNum);

}
