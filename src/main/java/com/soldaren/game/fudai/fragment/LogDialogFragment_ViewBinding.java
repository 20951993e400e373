/*
 * Wires LogDialogFragment's views: the constructor looks up the required TabLayout into the
 * target's field and attaches a debouncing click listener on the close view that calls
 * onViewClicked, and unbind clears that field and the listener.
 */
package com.soldaren.game.fudai.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldaren.game.fudai.R;

public class LogDialogFragment_ViewBinding implements Unbinder {
  private LogDialogFragment target;

  private View viewIvClose;

  public LogDialogFragment_ViewBinding(final LogDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LogDialogFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
