/*
 * Connects SendOrderDialogFragment's annotated fields to its layout. The constructor finds each
 * view by id in source and writes it into the fragment's package-visible fields. It sends clicks
 * on the skill, price and action views to onViewClicked. Those three views are also kept here so
 * unbind can detach their listeners. Create one instance per inflated view and call unbind once
 * when the view goes away.
 */
package com.torbeno.room.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class SendOrderDialogFragment_ViewBinding implements Unbinder {
    private SendOrderDialogFragment target;

    private View tvSkillView;
    private View tvPriceView;
    private View btnActionView;

    public SendOrderDialogFragment_ViewBinding(final SendOrderDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type, so layout ids and field types must stay in step.
        target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
        target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
        target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
        target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_skill, "field 'tvSkill' and method 'onViewClicked'");
        target.tvSkill = Utils.castView(view, R.id.tv_skill, "field 'tvSkill'", TextView.class);
        tvSkillView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the next frame after a click
        // it has passed on, so a fast double tap on the action button reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
        target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        tvPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvRemarkCount = Utils.findRequiredViewAsType(source, R.id.tv_remark_count, "field 'tvRemarkCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onViewClicked'");
        target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
        btnActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local variable and the field is cleared first, so a second
        // call finds null and throws instead of clearing twice.
        SendOrderDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rbMale = null;
        target.rbFemale = null;
        target.rbNo = null;
        target.rgGender = null;
        target.tvSkill = null;
        target.etPrice = null;
        target.tvPrice = null;
        target.etRemark = null;
        target.tvRemarkCount = null;
        target.btnAction = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the fragment reachable after unbinding.
        tvSkillView.setOnClickListener(null);
        tvSkillView = null;
        tvPriceView.setOnClickListener(null);
        tvPriceView = null;
        btnActionView.setOnClickListener(null);
        btnActionView = null;
    }
}
