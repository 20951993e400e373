/*
 * Wraps one MediaRecorder session at a time. start opens an AAC/MPEG-4 file under the cache
 * folder, then a main-looper Runnable reports the elapsed seconds each second and ends the clip at
 * the limit; stop and cancel close it. The recorder field doubles as the recording flag, and path
 * holds the current clip, which deleteFile removes. Timed ticks run on the main looper; other
 * callbacks run on the thread that calls start or stop.
 */
package com.torbeno.libcommon.widget.voice;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Records one AAC clip from the microphone into the app's cache folder and reports the elapsed
 * time every second. Used by RecordVoiceButton and RecordVoiceView.
 */
class VoiceRecorder {
    /**
     * Longest clip, in seconds; recording stops by itself then.
     */
    static final int MAX_SECONDS = 60;

    interface Callback {
        void onTick(long seconds, String time);

        void onFinish(long seconds, String time, String path);

        void onError(Exception e);
    }

    private final Context context;
    private final Callback callback;
    /**
     * A main-looper handler, so ticks and any stop they trigger run on the UI thread, where the
     * callbacks update views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    /**
     * The current clip file; null before any start and after deleteFile.
     */
    private String path;
    private long startTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long seconds = elapsedSeconds();
            // The first tick runs about 1 s after start, so the limit is reached around the 60th
            // tick, and stop then reports the clip.
            if (seconds >= MAX_SECONDS) {
                stop();
                return;
            }
            callback.onTick(seconds, format(seconds));
            // Reposts itself; removeCallbacks in stop and cancel ends the chain.
            handler.postDelayed(this, 1000);
        }
    };

    VoiceRecorder(Context context, Callback callback) {
        // Keeps the application context, or the given one when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.callback = callback;
    }

    boolean isRecording() {
        return recorder != null;
    }

    String getPath() {
        return path;
    }

    void start() {
        // A second start while recording is ignored, which keeps the running clip and its path.
        if (recorder != null) {
            return;
        }
        File dir = new File(context.getCacheDir(), "voice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp gives each start its own file name.
        path = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        MediaRecorder r = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, then output format, then encoder and output
            // file, then prepare before start.
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(path);
            r.prepare();
            r.start();
        } catch (IOException | RuntimeException e) {
            // On failure, the recorder is released and any partial file is removed; recorder stays
            // null, so isRecording is false.
            r.release();
            deleteFile();
            callback.onError(e);
            return;
        }
        recorder = r;
        startTime = SystemClock.elapsedRealtime();
        // Reports 00:00 at once, so the display updates before the first delayed tick.
        callback.onTick(0, format(0));
        handler.postDelayed(tick, 1000);
    }

    /**
     * Stops and reports the clip. A clip that could not be finished (too short) is reported with
     * length 0 and no file.
     */
    void stop() {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(tick);
        long seconds = elapsedSeconds();
        MediaRecorder r = recorder;
        // Cleared before stopping, so isRecording is already false inside onFinish and a reentrant
        // stop returns early.
        recorder = null;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, e.g.
            // right after start; such a clip counts as length 0.
            r.stop();
        } catch (RuntimeException e) {
            seconds = 0;
        } finally {
            r.release();
        }
        // Whole seconds also turn any clip under one second into 0 (e.g. 900 ms / 1000 = 0), so it
        // is deleted and reported with a null path.
        if (seconds == 0) {
            deleteFile();
            callback.onFinish(0, format(0), null);
        } else {
            callback.onFinish(seconds, format(seconds), path);
        }
    }

    /**
     * Stops without reporting and deletes the clip.
     */
    void cancel() {
        handler.removeCallbacks(tick);
        if (recorder != null) {
            try {
                // A stop error is ignored because the file is deleted anyway.
                recorder.stop();
            } catch (RuntimeException ignored) {
            }
            recorder.release();
            recorder = null;
        }
        deleteFile();
    }

    void deleteFile() {
        if (path != null) {
            // The delete result is not checked; path is cleared either way, so getPath returns
            // null.
            new File(path).delete();
            path = null;
        }
    }

    private long elapsedSeconds() {
        return (SystemClock.elapsedRealtime() - startTime) / 1000;
    }

    static String format(long seconds) {
        // Locale.US keeps ASCII digits; 75 seconds gives 01:15.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
