/*
 * Binds DateSelectDialog's year, month and day PickerView fields. Both the cancel and confirm
 * views go to the single onClick method, which has to tell them apart by the view it receives.
 * Only those two clickable views are held here, because the dialog has no fields for them and
 * unbind needs them to remove the listeners. unbind works once: it clears the picker fields and
 * listeners, and a repeat call throws.
 */
package com.torbeno.module.me.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

import top.defaults.view.PickerView;

public class DateSelectDialog_ViewBinding implements Unbinder {
  private DateSelectDialog target;

  private View cancelView;
  private View confirmView;

  public DateSelectDialog_ViewBinding(DateSelectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DateSelectDialog_ViewBinding(final DateSelectDialog target, View source) {
    this.target = target;

    target.pickerViewYear = Utils.findRequiredViewAsType(source, R.id.pickerView_year, "field 'pickerViewYear'", PickerView.class);
    target.pickerViewMonth = Utils.findRequiredViewAsType(source, R.id.pickerView_month, "field 'pickerViewMonth'", PickerView.class);
    target.pickerViewDay = Utils.findRequiredViewAsType(source, R.id.pickerView_day, "field 'pickerViewDay'", PickerView.class);
    View view;
    // tv_cancel has no matching dialog field, so only its listener is set. The label names the
    // method in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DateSelectDialog target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickerViewYear = null;
    target.pickerViewMonth = null;
    target.pickerViewDay = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
