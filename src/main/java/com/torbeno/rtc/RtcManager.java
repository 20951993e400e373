// Stand-in for the room voice engine (Agora/Zego) behind RtcManager: the members this app calls; no audio device or engine here.
package com.torbeno.rtc;

/**
 * The room's voice engine. It keeps the background-music URL it was given; null stops the music.
 */
public class RtcManager {
    private static volatile RtcManager instance;

    private String audioUrl;

    private RtcManager() {
    }

    public static RtcManager getInstance() {
        if (instance == null) {
            synchronized (RtcManager.class) {
                if (instance == null) {
                    instance = new RtcManager();
                }
            }
        }
        return instance;
    }

    /** Plays the music at this URL in the room; null stops it. */
    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
