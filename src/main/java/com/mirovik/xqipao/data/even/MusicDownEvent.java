package com.mirovik.xqipao.data.even;

/**
 * A song finished downloading.
 */
public class MusicDownEvent {
    // A song taken into the room play list from the song library (MusicFragment).
    public final com.torbeno.libcommon.db.table.MusicTable music;

    public MusicDownEvent(com.torbeno.libcommon.db.table.MusicTable music) {
        this.music = music;
    }
}
