/*
 * Keeps a single MediaPlayer for streaming audio clips. Each play call first stops and releases
 * the current clip, then prepares a new player asynchronously and starts it when ready. The
 * player, its listener and the caller's position are shared fields. finish() is the one exit,
 * reached on completion, error, failed setup or stopAudio, and it releases the player before
 * reporting onCompletion.
 */
package com.torbeno.libcommon.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One player for the app's voice clips: playing a clip stops the one before.
 */
public class MediaPlayerUtiles {

    public interface OnMediaPlayerListener {
        /** The clip started; the argument is the caller's position (or the clip's length). */
        void onStartPlay(int position);

        void onCompletion(int position);
    }

    private static final MediaPlayerUtiles INSTANCE = new MediaPlayerUtiles();

    private MediaPlayer player;
    private OnMediaPlayerListener listener;
    /**
     * -1 marks a call made without a list position; onPrepared then reports the clip's length
     * instead.
     */
    private int position;

    public static MediaPlayerUtiles getInstance() {
        return INSTANCE;
    }

    public boolean isPlaying() {
        try {
            // isPlaying throws IllegalStateException when the player is in a bad state, and that
            // counts as not playing.
            return null != player && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * Plays the clip; the listener hears the clip's length in ms.
     */
    public void playAudio(String url, final OnMediaPlayerListener onMediaPlayerListener) {
        play(url, -1, onMediaPlayerListener);
    }

    /**
     * Plays the clip of a list item; the listener hears the item's position.
     */
    public void playAudio(String url, int position, final OnMediaPlayerListener onMediaPlayerListener) {
        play(url, position, onMediaPlayerListener);
    }

    private void play(String url, final int itemPosition, final OnMediaPlayerListener onMediaPlayerListener) {
        // Stopping first means the previous clip's listener hears onCompletion with its own
        // position before the new listener replaces it.
        stopAudio();
        listener = onMediaPlayerListener;
        position = itemPosition;
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer p) {
                p.start();
                if (null != onMediaPlayerListener) {
                    // For example, playAudio(url, 3, l) reports 3, while playAudio(url, l) passes
                    // -1 and so reports getDuration(), the clip's length in ms.
                    onMediaPlayerListener.onStartPlay(itemPosition >= 0 ? itemPosition : p.getDuration());
                }
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer p) {
                // finish gets the mp captured here so it can be matched against the current player
                // field.
                finish(mp);
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer p, int what, int extra) {
                finish(mp);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            LogUtils.e("MediaPlayerUtiles", e.getMessage());
            // A failed setup ends the clip at once, so the listener hears onCompletion without
            // ever hearing onStartPlay.
            finish(mp);
        }
    }

    private void finish(MediaPlayer mp) {
        // A player that has already been replaced or released is stale, and its late callbacks
        // must not release the new player or notify the new listener.
        if (mp != player) {
            return;
        }
        // The listener and position are read before release() clears the listener, so the callback
        // still reaches the caller that started this clip.
        OnMediaPlayerListener l = listener;
        int pos = position;
        release();
        if (null != l) {
            l.onCompletion(pos);
        }
    }

    /**
     * Stops the clip playing now; its listener hears onCompletion.
     */
    public void stopAudio() {
        if (null != player) {
            finish(player);
        }
    }

    private void release() {
        if (null != player) {
            try {
                // stop throws if the player never got prepared, but release must still run.
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
        listener = null;
    }
}
