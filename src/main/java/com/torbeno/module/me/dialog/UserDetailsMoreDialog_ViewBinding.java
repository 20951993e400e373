/*
 * Connects the dialog's five text options to its fields and its click handling, using the
 * ButterKnife Unbinder contract. The constructor looks up each view by id in the source view and
 * fails if a view is missing or has the wrong type. It then assigns the view to the dialog's field
 * and keeps a private reference. It also installs a debouncing listener that forwards every click
 * to the dialog's single onClick method, which must tell the options apart by the clicked view.
 * The private references exist only so unbind can detach those listeners, and unbind may run once.
 */
package com.torbeno.module.me.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class UserDetailsMoreDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the bindings as already released.
   */
  private UserDetailsMoreDialog target;

  private View lhClickView;

  private View jbClickView;

  private View cancelClickView;

  private View wxClickView;

  private View wxPyqClickView;

  public UserDetailsMoreDialog_ViewBinding(UserDetailsMoreDialog target) {
    // With no explicit root, the search starts at the dialog window's decor view, so the dialog's
    // content must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UserDetailsMoreDialog_ViewBinding(final UserDetailsMoreDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_lh, "field 'tvLh' and method 'onClick'");
    target.tvLh = Utils.castView(view, R.id.tv_lh, "field 'tvLh'", TextView.class);
    lhClickView = view;
    // A debouncing listener drops a click that arrives while the previous one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jb, "field 'tvJb' and method 'onClick'");
    target.tvJb = Utils.castView(view, R.id.tv_jb, "field 'tvJb'", TextView.class);
    jbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tv_wx' and method 'onClick'");
    target.tv_wx = Utils.castView(view, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    wxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_pyq, "field 'tv_wx_pyq' and method 'onClick'");
    target.tv_wx_pyq = Utils.castView(view, R.id.tv_wx_pyq, "field 'tv_wx_pyq'", TextView.class);
    wxPyqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserDetailsMoreDialog target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLh = null;
    target.tvJb = null;
    target.tvCancel = null;
    target.tv_wx = null;
    target.tv_wx_pyq = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // anonymous listeners that capture the dialog.
    lhClickView.setOnClickListener(null);
    lhClickView = null;
    jbClickView.setOnClickListener(null);
    jbClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    wxClickView.setOnClickListener(null);
    wxClickView = null;
    wxPyqClickView.setOnClickListener(null);
    wxPyqClickView = null;
  }
}
