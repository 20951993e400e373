/*
 * Callback that receives an int position through closeRoomStopPush.
 */
package com.torbeno.libcommon.adapter;

public interface CloseRoomStopPushListener {
    void closeRoomStopPush(int position);
}
