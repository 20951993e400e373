/*
 * Connects LootAlreadyPartDialogFragment to its layout by finding the confirm view and routing its
 * clicks to onViewClicked; unbind detaches that listener and drops both references.
 */
package com.torbeno.module.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class LootAlreadyPartDialogFragment_ViewBinding implements Unbinder {
  private LootAlreadyPartDialogFragment target;

  /**
   * Kept so that unbind can remove the click listener installed here.
   */
  private View viewRySure;

  @UiThread
  public LootAlreadyPartDialogFragment_ViewBinding(final LootAlreadyPartDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ry_sure, "method 'onViewClicked'");
    viewRySure = view;
    // The debouncing listener drops a rapid second click, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRySure.setOnClickListener(null);
    viewRySure = null;
  }
}
