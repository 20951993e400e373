/*
 * A compound voice-record control: one tap on the row starts a VoiceRecorder clip, the next tap
 * stops it, and the delete icon cancels it. The recorder's callbacks swap the start and stop icons
 * and the state text, and forward each finished clip to the listener. Before every new recording,
 * the previous clip file is removed and the listener's clearVoice is called, so the listener can
 * drop the old clip.
 */
package com.torbeno.libcommon.widget.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.libcommon.R;
import com.torbeno.libcommon.R2;

/**
 * Tap to start recording a voice clip, tap again to stop; the delete icon throws the clip away.
 * The listener hears about each finished clip and each deletion.
 */
public class RecordVoiceButton extends LinearLayout {
    @BindView(R2.id.ll)
    LinearLayout mLLVoice;
    @BindView(R2.id.iv_voice_start)
    ImageView mIvVoiceStart;
    @BindView(R2.id.iv_voice_stop)
    ImageView mIvVoiceStop;
    @BindView(R2.id.tv_voice_state)
    TextView mTvVoiceState;
    @BindView(R2.id.iv_delete)
    ImageView mIvDelete;

    /**
     * Optional; every use is null-checked, so events that happen before it is set are not
     * delivered.
     */
    private EnRecordVoiceListener enRecordVoiceListener;
    private final VoiceRecorder recorder;

    public RecordVoiceButton(Context context) {
        this(context, null);
    }

    public RecordVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_view_record_voice_button, this);
        ButterKnife.bind(this);
        recorder = new VoiceRecorder(context, new VoiceRecorder.Callback() {
            @Override
            public void onTick(long seconds, String time) {
                // time is the mm:ss text, shown while recording.
                mTvVoiceState.setText(time);
            }

            @Override
            public void onFinish(long seconds, String time, String path) {
                // A null path means the clip was under a second or its stop failed; the view
                // returns to idle with no delete icon and the prompt text.
                showIdle(path != null);
                if (path != null) {
                    // showIdle leaves the text alone when there is a clip, so it is replaced here
                    // with the length in seconds, e.g. 12".
                    mTvVoiceState.setText(String.format("%s\"", seconds));
                    if (enRecordVoiceListener != null) {
                        enRecordVoiceListener.onFinishRecord(seconds, time, path);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // onError comes only from a failed start, so the stop icon was never shown; the
                // reset keeps the idle look.
                showIdle(false);
            }
        });
        showIdle(false);
    }

    public void setEnrecordVoiceListener(EnRecordVoiceListener enRecordVoiceListener) {
        this.enRecordVoiceListener = enRecordVoiceListener;
    }

    public String getRecordFilePath() {
        return recorder.getPath();
    }

    @OnClick({R2.id.ll, R2.id.iv_delete})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll) {
            if (recorder.isRecording()) {
                recorder.stop();
            } else {
                // Discards the previous clip's file before a new one is recorded, because
                // VoiceRecorder keeps a single path.
                recorder.deleteFile();
                if (enRecordVoiceListener != null) {
                    enRecordVoiceListener.clearVoice();
                }
                recorder.start();
                // start reports failure through onError rather than throwing, so the icons switch
                // only when a recorder is actually running.
                if (recorder.isRecording()) {
                    mIvVoiceStart.setVisibility(GONE);
                    mIvVoiceStop.setVisibility(VISIBLE);
                    mIvDelete.setVisibility(GONE);
                }
            }
        } else if (id == R.id.iv_delete) {
            // cancel stops without calling onFinish, so the idle reset and clearVoice are done
            // here.
            recorder.cancel();
            showIdle(false);
            if (enRecordVoiceListener != null) {
                enRecordVoiceListener.clearVoice();
            }
        }
    }

    private void showIdle(boolean hasClip) {
        mIvVoiceStart.setVisibility(VISIBLE);
        mIvVoiceStop.setVisibility(GONE);
        mIvDelete.setVisibility(hasClip ? VISIBLE : GONE);
        // When there is a clip, the caller writes the length text right after this.
        if (!hasClip) {
            mTvVoiceState.setText("点击录音");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Goes through stop, so a clip in progress is reported to the listener before the view
        // goes away.
        if (recorder.isRecording()) {
            recorder.stop();
        }
    }

    public interface EnRecordVoiceListener {
        void onFinishRecord(long recLen, String currentTime, String recFilePath);

        void clearVoice();
    }
}
