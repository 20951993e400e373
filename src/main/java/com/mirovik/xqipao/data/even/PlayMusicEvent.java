package com.mirovik.xqipao.data.even;

/**
 * Asks the room to play the chosen song.
 */
public class PlayMusicEvent {
    // The song to play in the room (MusicListFragment, MusicPlayerDialog).
    public final com.torbeno.libcommon.db.table.MusicTable music;

    public PlayMusicEvent(com.torbeno.libcommon.db.table.MusicTable music) {
        this.music = music;
    }
}
