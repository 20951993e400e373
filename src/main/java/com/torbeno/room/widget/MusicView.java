/*
 * Music bar that controls RtcManager's audio mixing and reports the next and close actions to an
 * optional listener. The play button toggles mixing on the RtcManager singleton and then sets its
 * selected state from the mixer. Close hides the bar, posts EndMusicEvent on the default EventBus
 * and then calls the listener. setTitle and setPlaying let callers keep the bar in step with
 * playback started elsewhere.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbeno.room.R;
import com.torbeno.room.bean.EndMusicEvent;
import com.torbeno.rtc.RtcManager;

import org.greenrobot.eventbus.EventBus;

/**
 * The room's music bar: the song playing, play/pause and next, over RtcManager's audio mixing.
 */
public class MusicView extends LinearLayout {

    /**
     * Only next and close are reported; play and pause are handled here directly against
     * RtcManager.
     */
    public interface OnMusicListener {
        void onNext();

        void onClose();
    }

    private final TextView mTvTitle;
    private final ImageView mIvPlay;
    /**
     * May stay null; the next and close clicks check it before calling.
     */
    private OnMusicListener listener;

    public MusicView(Context context) {
        this(context, null);
    }

    public MusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.room_view_music, this);
        mTvTitle = findViewById(R.id.tv_music_title);
        mIvPlay = findViewById(R.id.iv_music_play);
        mIvPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RtcManager rtc = RtcManager.getInstance();
                if (rtc.isAudioMixing()) {
                    rtc.pauseAudioMixing();
                } else {
                    rtc.resumeAudioMixing();
                }
                // Reads the mixer again after the toggle, so the icon shows RtcManager's actual
                // state rather than an assumed one.
                mIvPlay.setSelected(rtc.isAudioMixing());
            }
        });
        findViewById(R.id.iv_music_next).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNext();
                }
            }
        });
        findViewById(R.id.iv_music_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar is hidden and the event posted before the listener runs, so both happen
                // even when no listener is set.
                setVisibility(GONE);
                EventBus.getDefault().post(new EndMusicEvent());
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }

    public void setOnMusicListener(OnMusicListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Only changes the icon; it does not start or pause mixing.
     */
    public void setPlaying(boolean playing) {
        mIvPlay.setSelected(playing);
    }
}
