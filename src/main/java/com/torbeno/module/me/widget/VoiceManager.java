/*
 * Records microphone audio to an AAC file in the app cache and plays audio files back, through one
 * shared instance. One main-thread Handler drives two one-second tickers: recTick counts recorded
 * seconds and reports the input level, and playTick reports the playback position. A non-null
 * recorder or player means a recording or playback is in progress. Every stop path releases that
 * object and nulls the field, and both the tickers and the record toggle test that field. Starting
 * a recording stops playback first, and each event goes to whichever listener is set when it
 * happens.
 */
package com.torbeno.module.me.widget;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.torbeno.libcommon.base.BaseApplication;

import java.io.File;
import java.util.Locale;

/**
 * Records a voice clip to a file and plays a file back, reporting progress every second to the
 * listeners set by the skill voice view.
 */
public class VoiceManager {

    public interface VoicePlayCallBack {
        void voiceTotalLength(long length, String time);

        void playDoing(long currentPosition, String currentTime);

        void playPause();

        void playStart();

        void playFinish();
    }

    public interface VoiceRecordCallBack {
        void recDoing(long recLen, String currentTime);

        void recVoiceGrade(int level);

        void recStart(boolean isSuc);

        void recFinish(long recLen, String currentTime, String recFilePath);

        void recPause(String currentTime);
    }

    /**
     * Created lazily under the class lock, so every caller shares the same recorder, player and
     * listeners.
     */
    private static VoiceManager instance;

    /**
     * Bound to the main looper, so both tickers and all the callbacks they fire run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VoicePlayCallBack playCallBack;
    private VoiceRecordCallBack recordCallBack;
    private MediaRecorder recorder;
    private MediaPlayer player;
    private String recFilePath;
    /**
     * Counts recTick runs, not measured time, so it is the number of whole seconds reported so
     * far.
     */
    private long mRecTimeSum;

    public static synchronized VoiceManager getInstance() {
        if (instance == null) {
            instance = new VoiceManager();
        }
        return instance;
    }

    public void setVoicePlayListener(VoicePlayCallBack callBack) {
        this.playCallBack = callBack;
    }

    public void setVoiceRecordListener(VoiceRecordCallBack callBack) {
        this.recordCallBack = callBack;
    }

    public long getmRecTimeSum() {
        return mRecTimeSum;
    }

    /**
     * Formats seconds as minutes:seconds, e.g. 125 gives "02:05"; minutes are not capped, so 6000
     * gives "100:00".
     */
    private static String time(long seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    private final Runnable recTick = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) return;
            // The first run comes one second after start, so the first recDoing reports 1.
            mRecTimeSum++;
            if (recordCallBack != null) {
                recordCallBack.recDoing(mRecTimeSum, time(mRecTimeSum));
                try {
                    // getMaxAmplitude returns 0 to 32767, and this scales it to a level of 0 to 9,
                    // e.g. 16384 * 10 / 32768 = 5. A RuntimeException here is swallowed so the
                    // ticker keeps going.
                    recordCallBack.recVoiceGrade(recorder.getMaxAmplitude() * 10 / 32768);
                } catch (RuntimeException ignored) {
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Starts recording into a new file; while recording, stops it instead.
     */
    public void startRecordOrPlay(String path) {
        // Acts as a toggle: while the recorder field is set, the call ends the recording instead
        // of starting one.
        if (recorder != null) {
            stopRecord();
            return;
        }
        // Ends any playback so the two never run at once; a playing clip gets playFinish before
        // recording starts.
        stopPlay();
        File dir = BaseApplication.getInstance().getCacheDir();
        // A new file name from the current millis, so each recording gets its own file in the
        // cache dir.
        recFilePath = new File(dir, "voice_" + System.currentTimeMillis() + ".aac").getAbsolutePath();
        mRecTimeSum = 0;
        boolean ok;
        try {
            recorder = new MediaRecorder();
            // MediaRecorder requires this order (source, format, encoder, file, prepare, start); a
            // call out of order throws, which lands in the catch.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recFilePath);
            recorder.prepare();
            recorder.start();
            ok = true;
        } catch (Exception e) {
            // Nulls the recorder so the next call starts a new recording rather than trying to
            // stop a failed one.
            releaseRecorder();
            ok = false;
        }
        if (recordCallBack != null) recordCallBack.recStart(ok);
        // The ticker is scheduled only after a successful start; recStart is reported either way.
        if (ok) handler.postDelayed(recTick, 1000);
    }

    public void stopRecord() {
        if (recorder == null) return;
        // Ticks are removed first, so no recDoing arrives after recFinish.
        handler.removeCallbacks(recTick);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // MediaRecorder.stop throws when almost nothing was recorded; the length then becomes
            // 0.
            mRecTimeSum = 0;
        }
        releaseRecorder();
        if (recordCallBack != null) {
            // A length of 0 sends a null path, e.g. a stop before the first tick or a failed stop;
            // after 3 ticks the call is recFinish(3, "00:03", path).
            recordCallBack.recFinish(mRecTimeSum, time(mRecTimeSum), mRecTimeSum == 0 ? null : recFilePath);
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private final Runnable playTick = new Runnable() {
        @Override
        public void run() {
            if (player == null) return;
            // Milliseconds are truncated to whole seconds, e.g. 2999 gives 2.
            long pos = player.getCurrentPosition() / 1000;
            if (playCallBack != null) playCallBack.playDoing(pos, time(pos));
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Opens the file and reports its length without playing it.
     */
    public void preparePlay(String path) {
        // Also ends any current playback, which sends playFinish first.
        stopPlay();
        // A separate player that is only read for its duration and released in finally. On failure
        // no callback fires.
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(path);
            mp.prepare();
            long len = mp.getDuration() / 1000;
            if (playCallBack != null) playCallBack.voiceTotalLength(len, time(len));
        } catch (Exception ignored) {
        } finally {
            mp.release();
        }
    }

    public void startPlay(String path) {
        stopPlay();
        // A null path still stops the current playback before returning.
        if (path == null) return;
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            long len = player.getDuration() / 1000;
            if (playCallBack != null) playCallBack.voiceTotalLength(len, time(len));
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // At the natural end, this releases the player and reports playFinish.
                    stopPlay();
                }
            });
            player.start();
            if (playCallBack != null) playCallBack.playStart();
            handler.postDelayed(playTick, 1000);
        } catch (Exception e) {
            // On a prepare or start failure, releases the player; playFinish is sent even though
            // playStart never was.
            stopPlay();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void stopPlay() {
        handler.removeCallbacks(playTick);
        if (player != null) {
            player.release();
            player = null;
            // Only when a player existed, so calling this while idle fires no callback.
            if (playCallBack != null) playCallBack.playFinish();
        }
    }

    /**
     * Releases both sides without recFinish or MediaRecorder.stop; the listeners stay set.
     */
    public void release() {
        stopPlay();
        handler.removeCallbacks(recTick);
        releaseRecorder();
    }
}
