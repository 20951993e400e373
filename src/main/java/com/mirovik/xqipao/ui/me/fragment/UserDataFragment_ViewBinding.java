/*
 * Binds a UserDataFragment's eight views from its layout on construction and routes clicks on the
 * copy text view to the fragment's onClick. unbind() clears every field and the copy view's
 * listener, and it can run only once because target is checked first and then nulled.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;

public class UserDataFragment_ViewBinding implements Unbinder {

    private UserDataFragment target;

    /**
     * Kept apart from target.tvCopy so unbind can still reach the view to remove its listener
     * after the fragment's fields are nulled.
     */
    private View tvCopyView;

    public UserDataFragment_ViewBinding(final UserDataFragment target, View source) {
        this.target = target;

        target.llAuth = Utils.findRequiredViewAsType(source, R.id.ll_auth, "field 'llAuth'", LinearLayout.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        // tv_id and tv_age are looked up with ids from com.torbeno.rtc.R, while the other views use
        // the app's R.
        target.tvId = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.tv_id, "field 'tvId'", TextView.class);
        // Found as a plain View first because it needs both a typed field and a click listener;
        // castView then checks that it is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        tvCopyView = view;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvAge = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvUserNumber = Utils.findRequiredViewAsType(source, R.id.tv_user_number, "field 'tvUserNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        UserDataFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llAuth = null;
        target.tvNickName = null;
        target.tvId = null;
        target.tvCopy = null;
        target.tvAge = null;
        target.tvOccupation = null;
        target.tvCity = null;
        target.tvUserNumber = null;

        // Detaching the listener drops the view's reference to the fragment captured above.
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
    }
}
