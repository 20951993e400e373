/*
 * Connects a RecordVoiceView to its layout. The constructor fills ivVoiceStart, tvVoiceState, ll
 * and ivDelete from the source view and sends clicks on ll and ivDelete to onClick. unbind clears
 * those fields and listeners, and it may run only once.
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

public class RecordVoiceView_ViewBinding implements Unbinder {
    private RecordVoiceView target;

    private View llView;
    private View ivDeleteView;

    public RecordVoiceView_ViewBinding(RecordVoiceView target) {
        this(target, target);
    }

    /**
     * source is the view searched for ids; the one-argument constructor passes the target itself.
     */
    public RecordVoiceView_ViewBinding(final RecordVoiceView target, View source) {
        this.target = target;

        View view;
        target.ivVoiceStart = Utils.findRequiredViewAsType(source, R.id.iv_voice_start, "field 'ivVoiceStart'", ImageView.class);
        target.tvVoiceState = Utils.findRequiredViewAsType(source, R.id.tv_voice_state, "field 'tvVoiceState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll, "field 'll' and method 'onClick'");
        target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
        llView = view;
        // Both clickable views share onClick, so the target must tell them apart by the view it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RecordVoiceView target = this.target;
        // target is nulled right after this check, so a second unbind fails here instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVoiceStart = null;
        target.tvVoiceState = null;
        target.ll = null;
        target.ivDelete = null;

        // These views are non-null here, because a missing view makes the constructor throw before
        // this binding exists.
        llView.setOnClickListener(null);
        llView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
    }
}
