/*
 * Connects WithDrawActivity's view fields to views found by id under a root view, and routes
 * clicks on five of those views to the activity. The constructor looks up each required view and
 * stores it in the activity's field. For each clickable view it also keeps its own reference in
 * one of the view8cc..view6de fields, so unbind can detach that listener later. unbind works once
 * after construction; a second call throws IllegalStateException because target is already null.
 * Clicks go through DebouncingOnClickListener, which suppresses repeated taps in quick succession.
 */
package com.torbeno.module.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, and that null is also how a
     * repeated unbind call is detected.
     */
    private WithDrawActivity target;

    /**
     * Views that received click listeners, kept only so unbind can clear them. The back view and
     * the withdraw button have no activity field, so these are the only references to them here.
     */
    private View view8cc, viewa07, viewb1b, view5a2, view6de;

    /**
     * Searches under the window's decor view, so the activity must already have set its content
     * view; otherwise the required lookups throw.
     */
    public WithDrawActivity_ViewBinding(WithDrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // The description string appears in the error if the view is missing. onViewClicked
        // receives the clicked view, so the activity must tell its four sources apart by id.
        view = Utils.findRequiredView(source, R.id.iv_add_alipay, "field 'ivAddAlipay' and method 'onViewClicked'");
        target.ivAddAlipay = Utils.castView(view, R.id.iv_add_alipay, "field 'ivAddAlipay'", ImageView.class);
        view8cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
        target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
        viewa07 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewInput = Utils.findRequiredView(source, R.id.view_input, "field 'viewInput'");
        // tv_all calls allClick with no argument, unlike the other four clickable views, which
        // share onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'allClick'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        viewb1b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allClick();
            }
        });
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.etValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'etValue'", EditText.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // iv_back and btn_withdraw are wired for clicks only; the activity keeps no field for
        // them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view5a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClicked'");
        view6de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WithDrawActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind call stop at the check above.
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.ivAddAlipay = null;
        target.llAlipay = null;
        target.viewInput = null;
        target.tvAll = null;
        target.text = null;
        target.etValue = null;
        target.tvMoney = null;
        target.tvAccount = null;
        target.tvName = null;

        // Removing the listeners drops the anonymous listener objects, which hold a reference to
        // the activity.
        view8cc.setOnClickListener(null);
        view8cc = null;
        viewa07.setOnClickListener(null);
        viewa07 = null;
        viewb1b.setOnClickListener(null);
        viewb1b = null;
        view5a2.setOnClickListener(null);
        view5a2 = null;
        view6de.setOnClickListener(null);
        view6de = null;
    }
}
