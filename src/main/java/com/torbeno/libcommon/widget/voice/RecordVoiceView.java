/*
 * Runs the same record/stop/delete flow as RecordVoiceButton, but with a single icon whose image
 * toggles between start and stop. It also keeps the last clip's length in recordSeconds, and it
 * reuses RecordVoiceButton's listener interface. Recorder callbacks update the icon, the delete
 * button and the state text. A start failure shows a failure message instead of the prompt.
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
 * Voice clip recorder: tap to record with the microphone (MediaRecorder), tap again to stop;
 * the delete icon discards the clip.
 */
public class RecordVoiceView extends LinearLayout {
    @BindView(R2.id.iv_voice_start)
    ImageView ivVoiceStart;
    @BindView(R2.id.tv_voice_state)
    TextView tvVoiceState;
    @BindView(R2.id.ll)
    LinearLayout ll;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;

    private RecordVoiceButton.EnRecordVoiceListener listener;
    private final VoiceRecorder recorder;
    /**
     * Length of the current clip; 0 when there is none, after a clip under a second, a new start
     * or a delete.
     */
    private long recordSeconds;

    public RecordVoiceView(Context context) {
        this(context, null);
    }

    public RecordVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_view_record_voice, this);
        ButterKnife.bind(this);
        recorder = new VoiceRecorder(context, new VoiceRecorder.Callback() {
            @Override
            public void onTick(long seconds, String time) {
                tvVoiceState.setText(time);
            }

            @Override
            public void onFinish(long seconds, String time, String path) {
                // Set before the null check so a failed or too-short clip leaves 0.
                recordSeconds = seconds;
                ivVoiceStart.setImageResource(R.mipmap.common_ic_voice_start);
                // No file was kept, so there is nothing to delete.
                if (path == null) {
                    ivDelete.setVisibility(GONE);
                    tvVoiceState.setText("点击录音");
                    return;
                }
                ivDelete.setVisibility(VISIBLE);
                // Shows the length as seconds with a trailing quote, e.g. 7".
                tvVoiceState.setText(String.format("%s\"", seconds));
                if (listener != null) {
                    listener.onFinishRecord(seconds, time, path);
                }
            }

            @Override
            public void onError(Exception e) {
                // Called synchronously from recorder.start inside onClick when recording could not
                // begin; the icon stays on start.
                ivVoiceStart.setImageResource(R.mipmap.common_ic_voice_start);
                tvVoiceState.setText("录音失败");
            }
        });
        ivDelete.setVisibility(GONE);
        tvVoiceState.setText("点击录音");
    }

    public void setEnrecordVoiceListener(RecordVoiceButton.EnRecordVoiceListener listener) {
        this.listener = listener;
    }

    public String getRecordFilePath() {
        return recorder.getPath();
    }

    public long getRecordSeconds() {
        return recordSeconds;
    }

    @OnClick({R2.id.ll, R2.id.iv_delete})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll) {
            if (recorder.isRecording()) {
                recorder.stop();
            } else {
                recorder.deleteFile();
                // Reset together with the file, so getRecordSeconds does not describe the
                // discarded clip.
                recordSeconds = 0;
                if (listener != null) {
                    listener.clearVoice();
                }
                recorder.start();
                // Only a running recorder switches the icon to stop; a failed start has already
                // shown the failure text through onError.
                if (recorder.isRecording()) {
                    ivVoiceStart.setImageResource(R.mipmap.common_ic_voice_stop);
                    ivDelete.setVisibility(GONE);
                }
            }
        } else if (id == R.id.iv_delete) {
            // cancel gives no onFinish, so the length, the delete icon and the text are reset
            // here.
            recorder.cancel();
            recordSeconds = 0;
            ivDelete.setVisibility(GONE);
            tvVoiceState.setText("点击录音");
            if (listener != null) {
                listener.clearVoice();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends an unfinished recording through stop, which reports it just as a tap would.
        if (recorder.isRecording()) {
            recorder.stop();
        }
    }
}
