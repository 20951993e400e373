/*
 * Connects a RecordVoiceButton to its layout's child views. The constructor looks up each required
 * view by resource id and stores it in the button's fields. Clicks on the container and on the
 * delete icon both go to onViewClicked. unbind undoes this once, and calling it a second time
 * throws.
 */
package com.torbeno.libcommon.widget.voice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.libcommon.R;

public class RecordVoiceButton_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null value means the bindings are already
     * cleared.
     */
    private RecordVoiceButton target;

    private View llVoiceView;
    private View ivDeleteView;

    public RecordVoiceButton_ViewBinding(RecordVoiceButton target) {
        // The button is its own search root, so its child views must already be inflated when this
        // runs.
        this(target, target);
    }

    public RecordVoiceButton_ViewBinding(final RecordVoiceButton target, View source) {
        this.target = target;

        View view;
        // Throws if no view has this id; the quoted text names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ll, "field 'mLLVoice' and method 'onViewClicked'");
        target.mLLVoice = Utils.castView(view, R.id.ll, "field 'mLLVoice'", LinearLayout.class);
        llVoiceView = view;
        // The debouncing listener drops extra clicks that arrive before the next frame, so a quick
        // double tap gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvVoiceStart = Utils.findRequiredViewAsType(source, R.id.iv_voice_start, "field 'mIvVoiceStart'", ImageView.class);
        target.mIvVoiceStop = Utils.findRequiredViewAsType(source, R.id.iv_voice_stop, "field 'mIvVoiceStop'", ImageView.class);
        target.mTvVoiceState = Utils.findRequiredViewAsType(source, R.id.tv_voice_state, "field 'mTvVoiceState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
        target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RecordVoiceButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a repeat call fails at the check above.
        this.target = null;

        target.mLLVoice = null;
        target.mIvVoiceStart = null;
        target.mIvVoiceStop = null;
        target.mTvVoiceState = null;
        target.mIvDelete = null;

        // Removing the listeners stops the views from keeping the button reachable through the
        // anonymous classes.
        llVoiceView.setOnClickListener(null);
        llVoiceView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
    }
}
