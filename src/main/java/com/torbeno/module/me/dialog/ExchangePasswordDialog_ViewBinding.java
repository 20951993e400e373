/*
 * Connects ExchangePasswordDialog to its layout by filling the edPassword field. Clicks on the
 * close icon and the commit button go to the dialog's one onClick handler, and quick repeated taps
 * are dropped. Neither button is stored on the dialog, so their views are kept here for unbind.
 * unbind clears the password field, detaches both listeners and throws if run again.
 */
package com.torbeno.module.me.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class ExchangePasswordDialog_ViewBinding implements Unbinder {
  private ExchangePasswordDialog target;

  private View closeView;
  private View commitView;

  public ExchangePasswordDialog_ViewBinding(ExchangePasswordDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangePasswordDialog_ViewBinding(final ExchangePasswordDialog target, View source) {
    this.target = target;

    // The lookup fails if ed_password is missing or is not an EditText.
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Commit and close share onClick, so the handler must check the view's id to act differently.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangePasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPassword = null;

    closeView.setOnClickListener(null);
    closeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
