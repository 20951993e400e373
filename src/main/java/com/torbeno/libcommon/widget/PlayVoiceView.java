/*
 * Shows a voice clip's length and plays or stops it when the background image is tapped, animating
 * the play icon and counting elapsed seconds in the label while audio plays. Playback goes through
 * the shared MediaPlayerUtiles instance, whose start and completion callbacks drive startAnim and
 * pauseAnim, and those in turn start and release the countdown. The click handler, those callbacks
 * and the timer share the fields isPlay, timer and longDuration. Callers set the URL, the duration
 * and, optionally, the position and callback before the first tap.
 */
package com.torbeno.libcommon.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.libcommon.R;
import com.torbeno.libcommon.R2;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.MediaPlayerUtiles;

public class PlayVoiceView extends ConstraintLayout {

    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.iv_play)
    ImageView ivPlay;
    @BindView(R2.id.tv_voice_leng)
    TextView tvVoiceLeng;
    /**
     * Stays null until setVoiceUrl is called, and taps do nothing while it is null.
     */
    private String voiceUrl;
    private String duration;
    private boolean isPlay;
    /**
     * Passed to playAudio and handed back in the listener callbacks; it stays -1 unless
     * setPosition is called.
     */
    private int position = -1;
    private PlayCallback callback;
    private CountDownTimer timer;
    /**
     * Clip length in milliseconds, parsed from duration; 0 or less means no countdown runs.
     */
    private long longDuration;

    public PlayVoiceView(Context context) {
        this(context, null);
    }

    public PlayVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_view_play_voice, this);
        // Binding must come after the inflate so the child views exist to be looked up.
        ButterKnife.bind(this);
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    /**
     * Expects whole seconds as text: for "15" the label reads 15” and longDuration becomes 15000.
     * Text that does not parse leaves the previous longDuration in place.
     */
    public void setDuration(String duration) {
        this.duration = duration;
        tvVoiceLeng.setText(String.format("%s”", duration));
        try {
            longDuration = Long.parseLong(duration) * 1000L;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R2.id.iv_bg)
    public void onViewClicked() {
        if (voiceUrl == null) {
            return;
        }
        AnimationDrawable mAnimation = (AnimationDrawable) ivPlay.getBackground();
        // Stopping resets the animation to its first frame and releases the timer, which also puts
        // the total duration back in the label.
        if (isPlay) {
            isPlay = false;
            MediaPlayerUtiles.getInstance().stopAudio();
            ivPlay.post(new Runnable() {
                @Override
                public void run() {
                    mAnimation.selectDrawable(0);
                    mAnimation.stop();
                }
            });
            releaseTimer();
        } else {
            MediaPlayerUtiles.getInstance().playAudio(voiceUrl, position, new MediaPlayerUtiles.OnMediaPlayerListener() {
                @Override
                public void onStartPlay(int position) {
                    if (callback != null) {
                        callback.start(position);
                    }
                    startAnim();
                }

                @Override
                public void onCompletion(int position) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                    pauseAnim();
                }
            });
        }
    }

    /**
     * Counts up rather than down: each tick shows elapsed seconds. With longDuration 15000 and
     * 12000 ms left, (15000 - 12000) / 1000 = 3, so the label reads 3”.
     */
    private void countDownTimer() {
        if (longDuration <= 0) {
            return;
        }
        // Cancels any earlier timer first, so two countdowns never write to the label at once.
        releaseTimer();
        timer = new CountDownTimer(longDuration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Views are nulled by unbind, so ticks that arrive afterwards are dropped.
                if (tvVoiceLeng == null) {
                    return;
                }
                LogUtils.e("millisUntilFinished", String.format("%s”", (longDuration - millisUntilFinished) / 1000));
                tvVoiceLeng.post(new Runnable() {
                    @Override
                    public void run() {
                        tvVoiceLeng.setText(String.format("%s”", (longDuration - millisUntilFinished) / 1000));
                    }
                });

            }

            @Override
            public void onFinish() {
                if (tvVoiceLeng == null) {
                    return;
                }
                tvVoiceLeng.post(new Runnable() {
                    @Override
                    public void run() {
                        tvVoiceLeng.setText(String.format("%s”", duration));
                    }
                });
            }
        };
        timer.start();
    }

    /**
     * The label is reset only when a timer existed; with no timer this does nothing.
     */
    private void releaseTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            tvVoiceLeng.post(new Runnable() {
                @Override
                public void run() {
                    // A cancelled countdown never reaches onFinish, so put the total back here.
                    tvVoiceLeng.setText(String.format("%s”", duration));
                }
            });
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCallback(PlayCallback callback) {
        this.callback = callback;
    }

    /**
     * Resets only the icon animation, the timer and isPlay. It does not stop the audio itself.
     */
    public void pauseAnim() {
        if (ivPlay != null) {
            releaseTimer();
            isPlay = false;
            final AnimationDrawable mAnimation = (AnimationDrawable) ivPlay.getBackground();
            ivPlay.post(new Runnable() {
                @Override
                public void run() {
                    mAnimation.selectDrawable(0);
                    mAnimation.stop();
                }
            });
        }
    }

    /**
     * Starts the countdown and marks isPlay, so the next tap takes the stop branch.
     */
    public void startAnim() {
        if (ivPlay != null) {
            countDownTimer();
            isPlay = true;
            final AnimationDrawable mAnimation = (AnimationDrawable) ivPlay.getBackground();
            ivPlay.post(new Runnable() {
                @Override
                public void run() {
                    mAnimation.start();
                }
            });
        }
    }

    /**
     * Lets the owner learn when playback of this view's clip starts, with its position, and when
     * it completes.
     */
    public interface PlayCallback {
        void start(int position);

        void onComplete();
    }

}
