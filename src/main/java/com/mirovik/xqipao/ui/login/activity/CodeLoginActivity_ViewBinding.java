/*
 * Binds views of the code-login layout into CodeLoginActivity fields and routes clicks on seven
 * views to the activity's single onViewClicked handler, following ButterKnife's Unbinder pattern.
 * The constructor looks up every view in the source hierarchy, assigns the field-backed ones to
 * the target, and keeps each clickable view in a private field. unbind reverses this by nulling
 * the target fields and detaching every listener, and it may run only once.
 */
package com.mirovik.xqipao.ui.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;

public class CodeLoginActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private CodeLoginActivity target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners.
     */
    private View relLoginView;

    private View tvCodeTextView;

    private View tvYhxyView;

    private View tvYsxyView;

    private View tvEtxyView;

    private View ivQqView;

    private View ivWeixinView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * the required lookups throw.
     */
    public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
        this(target, target.getWindow()
                            .getDecorView());
    }

    public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not of the given class; the quoted text only
        // names the member in that error message.
        target.mEdPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'mEdPhone'", EditText.class);
        // tv_login here and iv_weixin below resolve from other packages' R classes, so those ids
        // must exist in the merged resources.
        target.mTvLogin = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.tv_login, "field 'mTvLogin'", TextView.class);
        target.mRlPhone = Utils.findRequiredViewAsType(source, R.id.rel_phone, "field 'mRlPhone'", RelativeLayout.class);
        // rel_login is both a field and a click target, so one lookup feeds the cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.rel_login, "field 'rel_login' and method 'onViewClicked'");
        target.rel_login = Utils.castView(view, R.id.rel_login, "field 'rel_login'", RelativeLayout.class);
        relLoginView = view;
        // Every listener forwards to the same method with the clicked view, leaving the activity
        // to tell the sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.cb_checkbox = Utils.findRequiredViewAsType(source, R.id.cb_checkbox, "field 'cb_checkbox'", CheckBox.class);
        // From here on the views are click targets only and get no field on the activity.
        view = Utils.findRequiredView(source, R.id.tv_code_text, "method 'onViewClicked'");
        tvCodeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'onViewClicked'");
        tvYhxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ysxy, "method 'onViewClicked'");
        tvYsxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_etxy, "method 'onViewClicked'");
        tvEtxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
        ivQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.torbeno.room.R.id.iv_weixin, "method 'onViewClicked'");
        ivWeixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CodeLoginActivity target = this.target;
        // A second unbind reaches this guard because target is nulled below.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEdPhone = null;
        target.mTvLogin = null;
        target.mRlPhone = null;
        target.rel_login = null;
        target.cb_checkbox = null;

        // Clearing listeners drops the anonymous classes that capture target, so the views no
        // longer reference the activity.
        relLoginView.setOnClickListener(null);
        relLoginView = null;
        tvCodeTextView.setOnClickListener(null);
        tvCodeTextView = null;
        tvYhxyView.setOnClickListener(null);
        tvYhxyView = null;
        tvYsxyView.setOnClickListener(null);
        tvYsxyView = null;
        tvEtxyView.setOnClickListener(null);
        tvEtxyView = null;
        ivQqView.setOnClickListener(null);
        ivQqView = null;
        ivWeixinView.setOnClickListener(null);
        ivWeixinView = null;
    }
}
