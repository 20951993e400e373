/*
 * A compound view that takes the user through recording a voice clip, auditioning it, confirming
 * it and replaying it, with the clip coming either from a local recording or from a remote URL.
 * Three constraint groups (start, confirm, play) are switched so that one panel shows at a time.
 * Callbacks from the VoiceManager singleton drive these switches and the time labels, while the
 * click handlers call into VoiceManager or MediaPlayerUtiles. The fields recordFilePath, voiceUrl
 * and isTry are shared by both sides and decide which player and which panel are used. Only the
 * two-argument constructor fetches the manager, inflates the layout and binds the views, and an
 * UpdateListener must be registered before the delete or complete buttons are clicked, because
 * both call it directly.
 */
package com.torbeno.module.me.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.libcommon.utils.MediaPlayerUtiles;
import com.torbeno.libcommon.widget.voice.RecordVoiceButton;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;

public class SkillVoiceView extends ConstraintLayout {

    @BindView(R2.id.tv_sound_txt)
    TextView tvSoundTxt;
    @BindView(R2.id.tv_sound_hint)
    TextView tvSoundHint;
    @BindView(R2.id.tv_time_txt)
    TextView tvTimeTxt;
    @BindView(R2.id.tv_time_txt_use)
    TextView tvTimeTxtUse;
    @BindView(R2.id.iv_sound_start)
    ImageView ivSoundStart;
    @BindView(R2.id.tv_click_start)
    TextView tvClickStart;
    @BindView(R2.id.tv_sound_restart)
    TextView tvSoundRestart;
    @BindView(R2.id.iv_sound_use)
    ImageView ivSoundUse;
    @BindView(R2.id.tv_sound_complete)
    TextView tvSoundComplete;
    @BindView(R2.id.iv_bg_play_btn)
    ImageView ivBgPlayBtn;
    @BindView(R2.id.iv_play)
    ImageView ivPlay;
    @BindView(R2.id.iv_play_anim)
    ImageView ivPlayAnim;
    @BindView(R2.id.tv_second)
    TextView tvSecond;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;
    @BindView(R2.id.group_play)
    Group groupPlay;
    @BindView(R2.id.group_start)
    Group groupStart;
    @BindView(R2.id.group_confirm)
    Group groupConfirm;
    @BindView(R2.id.crv_sound_pro)
    CircularProgressView crvSoundPro;
    @BindView(R2.id.tv_click_start_use)
    TextView tvClickStartUse;
    /**
     * Local recording path, passed to VoiceManager for playback and returned by getSoundUrl. It
     * becomes null after a delete or an empty recording, so callers must handle null as well as
     * the initial empty string.
     */
    private String recordFilePath = "";
    /**
     * A non-empty value sends onPlayClicked to MediaPlayerUtiles instead of VoiceManager. It is
     * set by setDefaultVoice and cleared by onCompleteClicked, so a confirmed new recording takes
     * over playback from the remote clip.
     */
    private String voiceUrl = "";
    /**
     * Remote clip length in seconds, parsed in setDefaultVoice. It sets the countdown length and
     * the label restored when remote playback completes.
     */
    private int voiceTime=0;
    private RecordVoiceButton.EnRecordVoiceListener enRecordVoiceListener;
    private VoiceManager voiceManager;
    private UpdateListener updateListener;
    private CountDownTimer countDownTimer;
    /**
     * Ring progress step. It is reset to 1 on each recording start and incremented every 20 ms, so
     * after 2 s it has reached about 101, ignoring scheduling delay.
     */
    private int progress;
    /**
     * Reschedules itself every 20 ms, so the ring keeps advancing until recStart or recFinish
     * removes the pending callback.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            crvSoundPro.setProgress(progress++);
            crvSoundPro.postDelayed(runnable, 20);
        }
    };
    /**
     * Audition mode. When it is true, a playback that reports its length keeps the confirm panel;
     * when it is false, the play panel is shown instead.
     */
    private boolean isTry;

    public void setTry(boolean aTry) {
        isTry = aTry;
    }

    public SkillVoiceView(Context context) {
        super(context);
    }

    public SkillVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        voiceManager = VoiceManager.getInstance();
        LayoutInflater.from(context).inflate(R.layout.me_view_skill_voice, this);
        // Binding must follow inflation so that the ids resolve to the children just added to this
        // view.
        ButterKnife.bind(this);
        initListener();
    }

    private void initListener() {
        voiceManager.setVoicePlayListener(new VoiceManager.VoicePlayCallBack() {
            @Override
            public void voiceTotalLength(long mediaLength, String time) {
                // 播放文件中
                groupStart.setVisibility(GONE);
                // The same playback callback serves both auditioning a fresh recording and
                // replaying a confirmed one, so isTry picks the panel.
                if (isTry) {
                    groupConfirm.setVisibility(VISIBLE);
                    groupPlay.setVisibility(GONE);
                } else {
                    groupConfirm.setVisibility(GONE);
                    groupPlay.setVisibility(VISIBLE);
                }
                // The totals are stored in the tags because playDoing overwrites the text with
                // progress, and playFinish reads the tags to restore it.
                tvSecond.setTag(mediaLength);
                tvSecond.setText(String.format("%s\"", mediaLength));
                tvTimeTxtUse.setTag(time);
                tvTimeTxtUse.setText(time);
                startAnim();
            }

            @Override
            public void playDoing(long currentPosition, String currentTime) {
                tvSecond.setText(String.format("%s\"", currentPosition));
                tvTimeTxtUse.setText(currentTime);
            }

            @Override
            public void playPause() {
                pauseAnim();
            }

            @Override
            public void playStart() {
                // Resets the stored time, so when playback finishes the time label shows "00:00"
                // instead of the total, unless voiceTotalLength later replaces the tag.
                tvTimeTxtUse.setTag("00:00");
                startAnim();
            }

            @Override
            public void playFinish() {
                // 结束播放
                if (tvSecond.getTag() != null) {
                    tvSecond.setText(String.format("%s\"", tvSecond.getTag().toString()));
                }
                if (tvTimeTxtUse.getTag() != null) {
                    tvTimeTxtUse.setText(tvTimeTxtUse.getTag().toString());
                }
                tvClickStartUse.setText("点击试听");
                ivSoundUse.setImageResource(R.mipmap.me_sound_recording_pause);
                pauseAnim();
            }
        });
        voiceManager.setVoiceRecordListener(new VoiceManager.VoiceRecordCallBack() {
            @Override
            public void recDoing(long recLen, String currentTime) {
                // 录音中
                groupConfirm.setVisibility(GONE);
                groupStart.setVisibility(VISIBLE);
                groupPlay.setVisibility(GONE);
                tvTimeTxt.setText(currentTime);
            }

            @Override
            public void recVoiceGrade(int level) {

            }

            @Override
            public void recStart(boolean isSuc) {
                // Any pending tick is removed before a new one is posted, so only one chain runs;
                // two chains would double the ring speed.
                crvSoundPro.removeCallbacks(runnable);
                progress = 1;
                groupConfirm.setVisibility(GONE);
                groupStart.setVisibility(VISIBLE);
                groupPlay.setVisibility(GONE);
                crvSoundPro.postDelayed(runnable, 20);

            }

            @Override
            public void recFinish(long recLen, String currentTime, String recFilePath) {

                crvSoundPro.removeCallbacks(runnable);
                // A zero-length recording is discarded: the path is cleared, the start panel is
                // shown again and the outside listener is not notified.
                if (recLen == 0) {
                    recordFilePath = null;
                    groupConfirm.setVisibility(GONE);
                    groupStart.setVisibility(VISIBLE);
                    groupPlay.setVisibility(GONE);
                    setTry(false);
                } else {
                    groupConfirm.setVisibility(VISIBLE);
                    groupStart.setVisibility(GONE);
                    groupPlay.setVisibility(GONE);
                    // A non-empty recording is kept and reported, and isTry becomes true so the
                    // next playback stays on the confirm panel.
                    recordFilePath = recFilePath;
                    tvSecond.setText(String.format("%s\"", recLen));
                    tvTimeTxtUse.setText(currentTime);
                    if (enRecordVoiceListener != null) {
                        enRecordVoiceListener.onFinishRecord(recLen, currentTime, recFilePath);
                    }
                    setTry(true);
                }

            }

            @Override
            public void recPause(String currentTime) {

            }
        });
    }

    public void setEnrecordVoiceListener(RecordVoiceButton.EnRecordVoiceListener enRecordVoiceListener) {
        this.enRecordVoiceListener = enRecordVoiceListener;
    }

    @OnClick(R2.id.iv_delete)
    public void onDeleteClicked() {
        voiceManager.stopPlay();
        recordFilePath = null;
        groupConfirm.setVisibility(GONE);
        groupStart.setVisibility(VISIBLE);
        groupPlay.setVisibility(GONE);
        tvTimeTxt.setText("00:00");
        tvTimeTxtUse.setText("00:00");
        if (enRecordVoiceListener != null) {
            enRecordVoiceListener.clearVoice();
        }
        crvSoundPro.setVisibility(GONE);
        ivSoundStart.setImageResource(R.mipmap.me_sound_recording_start);
        tvClickStart.setText("开始录音");
        updateListener.delete();
    }

    @OnClick({R2.id.tv_sound_restart, R2.id.iv_record_restart})
    public void onReStartClicked() {
        // 重新录制
        onDeleteClicked();
    }

    @OnClick(R2.id.iv_bg_play_btn)
    public void onPlayClicked() {
        setTry(false);
        if (!TextUtils.isEmpty(voiceUrl)) {
            if (MediaPlayerUtiles.getInstance().isPlaying()) {
                MediaPlayerUtiles.getInstance().stopAudio();
            } else {
                MediaPlayerUtiles.getInstance().playAudio(voiceUrl, new MediaPlayerUtiles.OnMediaPlayerListener() {
                    @Override
                    public void onStartPlay(int duration) {
                        startTime();
                        startAnim();
                    }

                    @Override
                    public void onCompletion(int duration) {
                        // Cancels the elapsed-seconds countdown and shows the full length again,
                        // for example 12" when voiceTime is 12.
                        releaseTimer();
                        tvSecond.setText(String.format("%s\"", voiceTime));
                        pauseAnim();
                    }
                });
            }

        } else {
            if (voiceManager.isPlaying()) {
                voiceManager.stopPlay();
                pauseAnim();
            } else {
                voiceManager.startPlay(recordFilePath);
            }
        }
        ivSoundStart.setImageResource(R.mipmap.me_voice_palying_icon);
    }

    public void pauseAnim() {
        // Also cancels the countdown, so every pause freezes the elapsed label. The drawable of
        // ivPlayAnim must be an AnimationDrawable or the cast throws.
        if (ivPlayAnim != null) {
            releaseTimer();
            final AnimationDrawable mAnimation = (AnimationDrawable) ivPlayAnim.getDrawable();

            ivPlayAnim.post(new Runnable() {
                @Override
                public void run() {
                    // Selecting frame 0 before stopping leaves the icon on its resting frame and
                    // not on the frame where playback stopped.
                    mAnimation.selectDrawable(0);
                    mAnimation.stop();
                }
            });
        }
    }

    public void startAnim() {
        if (ivPlayAnim != null) {
            final AnimationDrawable mAnimation = (AnimationDrawable) ivPlayAnim.getDrawable();
            // Posted to the view's message queue, so the animation starts from the UI thread.
            ivPlayAnim.post(new Runnable() {
                @Override
                public void run() {
                    mAnimation.start();
                }
            });
        }
    }

    @OnClick(R2.id.iv_sound_use)
    public void onTryPlayClicked() {
        // isTry is set before startPlay, so the length callback that follows keeps the confirm
        // panel visible during the audition.
        if (!voiceManager.isPlaying()) {
            setTry(true);
            voiceManager.startPlay(recordFilePath);
            tvClickStartUse.setText("正在播放");
            ivSoundUse.setImageResource(R.mipmap.me_voice_pause);
        } else {
            voiceManager.stopPlay();
            ivSoundUse.setImageResource(R.mipmap.me_sound_recording_pause);
            tvClickStartUse.setText("点击试听");
            tvTimeTxtUse.setText("00:00");
        }
    }

    @OnClick(R2.id.iv_sound_start)
    public void onStartRecordClicked() {
        // Only the labels and icon change here; the panels are switched later by the recStart and
        // recDoing callbacks.
        voiceManager.startRecordOrPlay(recordFilePath);
        tvClickStart.setText("点击结束录音");
        crvSoundPro.setVisibility(VISIBLE);
        ivSoundStart.setImageResource(R.mipmap.me_voice_palying_icon);
    }

    @OnClick({R2.id.tv_sound_complete, R2.id.iv_record_complete})
    public void onCompleteClicked() {
        // 录制完成
        setTry(false);
        // Confirms the recording by moving to the play panel and showing the total recorded
        // seconds. voiceUrl is cleared so later plays use the local file.
        groupConfirm.setVisibility(GONE);
        groupStart.setVisibility(GONE);
        groupPlay.setVisibility(VISIBLE);
        tvSecond.setText(String.format("%s\"", voiceManager.getmRecTimeSum()));
        voiceUrl = "";
        updateListener.onListener();
    }

    public void releaseVoiceManager() {
        if (voiceManager != null) {
            voiceManager.release();
        }
        releaseTimer();
    }

    private void releaseTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setRecordFilePath(String recordFilePath) {
        this.recordFilePath = recordFilePath;
        // isTry is reset so the playback callbacks that follow show the play panel for this preset
        // file.
        setTry(false);
        voiceManager.preparePlay(recordFilePath);
    }

    public void setHintTxt(String text) {
        tvSoundHint.setText("提示：" + text);
    }

    public String getSoundUrl() {
        return recordFilePath;
    }

    public int getSoundLongTime() {
        // The long total is narrowed to int.
        return (int) voiceManager.getmRecTimeSum();
    }

    public void addUpdateVoiceListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void stopAudio() {
        // Stops any recording and both players. The labels and animation are reset only when
        // VoiceManager was the player that was playing.
        if (voiceManager != null) {
            voiceManager.stopRecord();
        }
        if (voiceManager != null && voiceManager.isPlaying()) {
            voiceManager.stopPlay();
            ivSoundUse.setImageResource(R.mipmap.me_sound_recording_pause);
            tvClickStartUse.setText("点击试听");
            tvTimeTxtUse.setText("00:00");
            pauseAnim();
            tvSecond.setText(String.format("%s\"", voiceManager.getmRecTimeSum()));
        }
        MediaPlayerUtiles.getInstance().stopAudio();
    }

    public boolean getTry() {
        return isTry;
    }

    public void setDefaultVoice(String voiceUrl, String time) {
        setTry(false);
        this.voiceUrl = voiceUrl;
        groupConfirm.setVisibility(GONE);
        groupStart.setVisibility(GONE);
        groupPlay.setVisibility(VISIBLE);
        // For input "12", voiceTime becomes 12. If the text is not numeric, voiceTime keeps its
        // previous value (0 at first), but the label still shows the raw text.
        try {
            voiceTime = Integer.parseInt(time);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        tvSecond.setText(String.format("%s\"", time));
    }

    public void destroyPlayer() {
        MediaPlayerUtiles.getInstance().stopAudio();
    }

    /**
     * onListener fires after a recording is confirmed, and delete fires after a delete or a
     * restart.
     */
    public interface UpdateListener {
        void onListener();

        void delete();
    }

    private void startTime() {
        releaseTimer();
        // Counts down voiceTime seconds in 1 s steps. For voiceTime 10, a tick with 7400 ms
        // remaining gives 7400/1000 = 7 under integer division, so the label shows 3". When
        // voiceTime is 0, no tick occurs.
        countDownTimer = new CountDownTimer(voiceTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSecond.setText(String.format("%s\"", voiceTime - millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Playback is stopped on both players once the view leaves the window.
        if (voiceManager.isPlaying()) {
            voiceManager.stopPlay();
        }
        MediaPlayerUtiles.getInstance().stopAudio();
    }
}
