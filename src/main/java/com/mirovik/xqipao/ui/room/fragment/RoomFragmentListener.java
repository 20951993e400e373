package com.mirovik.xqipao.ui.room.fragment;

/**
 * What a seat template (EmotionRoomFragment, StationRoomFragment) asks of the room screen that
 * hosts it (LiveRoomActivity): the bottom bar's buttons and the seat taps.
 */
public interface RoomFragmentListener {

    String getRoomId();

    String getUid();

    void sendMesg();

    void onEmoj();

    void operationWheat();

    void muteAllRemoteAudioStreams(boolean mute);

    void closedWheat();

    void showRoomMore();

    void addWheat(boolean isHost, String pitNumber);

    void showRoomWheat(String pitNumber);

    void getRoomUserInfo(String pitNumber);

    void givingGifts(String userId);

    void rowWheat();

    void startQiuGame();
}
