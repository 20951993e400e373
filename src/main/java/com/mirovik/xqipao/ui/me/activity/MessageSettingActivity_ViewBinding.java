/*
 * Connects a MessageSettingActivity's title text and five Switch views to its fields, and sends
 * clicks on two views to its onViewClicked method. Both clickable views share one handler, so
 * onViewClicked must tell them apart by the View it receives. The constructor fills every field
 * before returning, and a missing view throws. unbind clears the fields, detaches both listeners
 * and can run only once per binding.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;

public class MessageSettingActivity_ViewBinding implements Unbinder {
    private MessageSettingActivity target;

    private View view7f09035d;
    private View view7f0909d4;

    public MessageSettingActivity_ViewBinding(MessageSettingActivity activity) {
        // Without an explicit root, the search covers the whole window's decor view, so
        // setContentView must have run first.
        this(activity, activity.getWindow().getDecorView());
    }

    public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mSwBroadcast = Utils.findRequiredViewAsType(source, R.id.sw_broadcast, "field 'mSwBroadcast'", Switch.class);
        target.mSwVoice = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.sw_voice, "field 'mSwVoice'", Switch.class);
        target.mSwVibrate = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.sw_vibrate, "field 'mSwVibrate'", Switch.class);
        target.mSwFans = Utils.findRequiredViewAsType(source, R.id.sw_fans, "field 'mSwFans'", Switch.class);
        target.mSwOnlyFriend = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.sw_only_friend, "field 'mSwOnlyFriend'", Switch.class);
        // This view gets no field on the activity; it is looked up only to attach the click
        // listener, and view7f09035d holds it for unbind.
        view = Utils.findRequiredView(source, com.torbeno.room.R.id.iv_left, "method 'onViewClicked'");
        view7f09035d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The shared local variable is overwritten here, which is why the first view was saved to
        // its own field just before.
        view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
        view7f0909d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MessageSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing makes any later unbind throw instead of detaching
        // listeners twice.
        this.target = null;

        target.mTvTitle = null;
        target.mSwBroadcast = null;
        target.mSwVoice = null;
        target.mSwVibrate = null;
        target.mSwFans = null;
        target.mSwOnlyFriend = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        view7f09035d.setOnClickListener(null);
        view7f09035d = null;
        view7f0909d4.setOnClickListener(null);
        view7f0909d4 = null;
    }
}
