// Stand-in for the room voice engine (Agora/Zego) behind RtcManager: the members this app calls; no audio device or engine here, it keeps the state the room reads back.
package com.torbeno.rtc;

/**
 * The room's voice engine: the channel joined, the own mic (publishing), the speaker and the
 * remote streams, and the background music mixed into the room. It keeps this state so the room
 * shows what it set; no sound is captured or played.
 */
public class RtcManager {
    private static volatile RtcManager instance;

    private String audioUrl;
    private String channelId;
    private String userId;
    private boolean micOpen;
    private boolean speakerOn = true;
    private boolean remoteMuted;
    private boolean mixing;
    private boolean mixingPaused;
    private int mixingVolume = 100;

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

    /** Joins the room's voice channel as userId; the mic starts closed. */
    public void joinChannel(String channelId, String userId) {
        this.channelId = channelId;
        this.userId = userId;
        this.micOpen = false;
    }

    /** Leaves the channel: the mic closes and any music stops. */
    public void leaveChannel() {
        channelId = null;
        micOpen = false;
        remoteMuted = false;
        setAudioUrl(null);
    }

    public String getChannelId() {
        return channelId;
    }

    public boolean isInChannel() {
        return channelId != null;
    }

    /** Opens (true) or closes the own mic; only possible inside a channel. */
    public void setMicOpen(boolean open) {
        micOpen = open && channelId != null;
    }

    public boolean isMicOpen() {
        return micOpen;
    }

    public void setSpeakerOn(boolean on) {
        speakerOn = on;
    }

    public boolean isSpeakerOn() {
        return speakerOn;
    }

    /** Silences (true) or restores everyone else in the room. */
    public void muteAllRemoteAudioStreams(boolean mute) {
        remoteMuted = mute;
    }

    public boolean isRemoteMuted() {
        return remoteMuted;
    }

    /** Plays the music at this URL in the room; null stops it. */
    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
        mixing = audioUrl != null;
        mixingPaused = false;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    /** Music is being mixed into the room and not paused. */
    public boolean isAudioMixing() {
        return mixing && !mixingPaused;
    }

    public void pauseAudioMixing() {
        if (mixing) {
            mixingPaused = true;
        }
    }

    public void resumeAudioMixing() {
        if (mixing) {
            mixingPaused = false;
        }
    }

    /** 0 to 100. */
    public void setAudioMixingVolume(int volume) {
        mixingVolume = Math.max(0, Math.min(100, volume));
    }

    public int getAudioMixingVolume() {
        return mixingVolume;
    }
}
