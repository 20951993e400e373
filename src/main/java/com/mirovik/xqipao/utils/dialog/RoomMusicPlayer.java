/*
 * One process-wide player holding a song list, the index of the chosen song and the mode, with a
 * new MediaPlayer built for each song. play, toggle, next and previous move the index and call
 * start. start releases the old MediaPlayer, prepares the new one asynchronously and starts it
 * only if playback is still wanted. When a song ends, next picks the following one by mode.
 */
package com.mirovik.xqipao.utils.dialog;

import android.media.MediaPlayer;

import com.torbeno.libcommon.db.table.MusicTable;

import java.util.ArrayList;
import java.util.List;

/**
 * The app room's music: the play list, the song playing and the play mode (0 list loop, 1 single
 * loop, 2 shuffle), played with the system media player. MusicPlayerDialog and MusicListDialog
 * show and steer it; LiveRoomActivity hands it the songs chosen elsewhere.
 */
public final class RoomMusicPlayer {

    public static final int MODE_LOOP = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_RANDOM = 2;

    /**
     * Eager singleton; both dialogs and any other caller share this list and state.
     */
    private static final RoomMusicPlayer INSTANCE = new RoomMusicPlayer();

    private final List<MusicTable> list = new ArrayList<>();
    /**
     * -1 means no song is chosen; current() gives null for any index outside the list.
     */
    private int index = -1;
    private int mode = MODE_LOOP;
    /**
     * Intent to play, set before the media is ready; onPrepared reads it to decide whether to
     * start.
     */
    private boolean playing;
    private boolean muted;
    private MediaPlayer player;

    public static RoomMusicPlayer getInstance() {
        return INSTANCE;
    }

    public List<MusicTable> getList() {
        return list;
    }

    public MusicTable current() {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getMode() {
        return mode;
    }

    public int nextMode() {
        // Cycles 0 → 1 → 2 → 0.
        mode = (mode + 1) % 3;
        return mode;
    }

    public void play(MusicTable music) {
        int at = -1;
        for (int i = 0; i < list.size(); i++) {
            // Songs match by path and the last matching entry is taken; a song with a new path is
            // appended to the end.
            if (list.get(i).getPath() != null && list.get(i).getPath().equals(music.getPath())) {
                at = i;
            }
        }
        if (at < 0) {
            list.add(music);
            at = list.size() - 1;
        }
        index = at;
        start();
    }

    public void toggle() {
        // With nothing chosen, the first song starts; with an empty list nothing happens.
        if (current() == null) {
            if (!list.isEmpty()) {
                index = 0;
                start();
            }
            return;
        }
        if (playing) {
            playing = false;
            if (player != null) {
                try {
                    player.pause();
                } catch (IllegalStateException ignored) {
                }
            }
        } else if (player != null) {
            playing = true;
            try {
                // If the MediaPlayer refuses start with IllegalStateException, the catch rebuilds
                // the song from its beginning.
                player.start();
            } catch (IllegalStateException e) {
                start();
            }
        } else {
            // After stop() the MediaPlayer is gone, so the song is rebuilt from its start.
            start();
        }
    }

    public void next() {
        if (list.isEmpty()) {
            return;
        }
        if (mode == MODE_RANDOM) {
            // May pick the same song again.
            index = (int) (Math.random() * list.size());
        } else if (mode == MODE_LOOP) {
            // In single mode the index stays, so the song replays. Example in list loop: with 3
            // songs, index 2 gives 0.
            index = (index + 1) % list.size();
        }
        start();
    }

    public void previous() {
        if (list.isEmpty()) {
            return;
        }
        // Ignores the mode: from the first song, or from none, it wraps to the last.
        index = index <= 0 ? list.size() - 1 : index - 1;
        start();
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        if (player != null) {
            float volume = muted ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }

    public boolean isMuted() {
        return muted;
    }

    public void stop() {
        playing = false;
        release();
    }

    private void start() {
        // Releases the old media first, so two songs never sound at once.
        release();
        MusicTable music = current();
        // True even when the path is null, so a chosen song without a file still counts as
        // playing.
        playing = music != null;
        if (music == null || music.getPath() == null) {
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(music.getPath());
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Runs when a song ends, so playback continues by mode without a caller.
                    next();
                }
            });
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // A pause during preparing leaves the song loaded but silent.
                    if (playing) {
                        mp.start();
                    }
                }
            });
            // Applies the stored mute to the new media before it plays.
            setMuted(muted);
            player.prepareAsync();
        } catch (Exception e) {
            // A song that can't be opened stays chosen but silent.
        }
    }

    private void release() {
        if (player != null) {
            try {
                player.release();
            } catch (Exception ignored) {
            }
            player = null;
        }
    }
}
