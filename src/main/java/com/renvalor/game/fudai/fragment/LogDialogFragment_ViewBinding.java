/*
 * Binds LogDialogFragment's TabLayout from the inflated layout and forwards debounced clicks on
 * iv_close to its onViewClicked, which dismisses the dialog. unbind clears both and throws if it
 * is repeated.
 */
package com.renvalor.game.fudai.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvalor.game.fudai.R;

public class LogDialogFragment_ViewBinding implements Unbinder {
  private LogDialogFragment target;

  private View view2131427603;

  public LogDialogFragment_ViewBinding(final LogDialogFragment target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view under mTabLayout that is not a TabLayout, throws at bind time.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131427603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LogDialogFragment target = this.target;
    // Reaching this with target already null means unbind ran before, and the exception reports
    // that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;

    view2131427603.setOnClickListener(null);
    view2131427603 = null;
  }
}
