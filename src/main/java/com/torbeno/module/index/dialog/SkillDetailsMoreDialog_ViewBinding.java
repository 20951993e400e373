/*
 * Binds SkillDetailsMoreDialog's three TextViews, routes each one's clicks to its onClick, and
 * undoes both in unbind. The one-argument constructor searches the dialog window's decor view. The
 * two-argument one looks up tv_lh, tv_jb and tv_cancel in source, casts each to TextView and
 * stores it in the dialog's field. It also keeps each view so unbind can later detach its
 * listener. unbind may run only once per binding.
 */
package com.torbeno.module.index.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.index.R;

public class SkillDetailsMoreDialog_ViewBinding implements Unbinder {
  private SkillDetailsMoreDialog target;

  private View lhView;
  private View jbView;
  private View cancelView;

  public SkillDetailsMoreDialog_ViewBinding(SkillDetailsMoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkillDetailsMoreDialog_ViewBinding(final SkillDetailsMoreDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing any of the
    // three ids fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_lh, "field 'tvLh' and method 'onClick'");
    target.tvLh = Utils.castView(view, R.id.tv_lh, "field 'tvLh'", TextView.class);
    lhView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after an accepted one, so a
    // quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jb, "field 'tvJb' and method 'onClick'");
    target.tvJb = Utils.castView(view, R.id.tv_jb, "field 'tvJb'", TextView.class);
    jbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SkillDetailsMoreDialog target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLh = null;
    target.tvJb = null;
    target.tvCancel = null;

    // Removing the listeners drops the views' references back to the dialog held by the anonymous
    // classes.
    lhView.setOnClickListener(null);
    lhView = null;
    jbView.setOnClickListener(null);
    jbView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
