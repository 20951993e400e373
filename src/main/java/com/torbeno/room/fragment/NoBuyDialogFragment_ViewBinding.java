/*
 * Wires the cancel and confirm views of a NoBuyDialogFragment's layout to its onViewClicked(View)
 * with debounced listeners. No fragment fields are assigned, because both views are bound only for
 * clicks. unbind() may be called once; it removes both listeners and throws if called again.
 */
package com.torbeno.room.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class NoBuyDialogFragment_ViewBinding implements Unbinder {
  private NoBuyDialogFragment target;

  private View cancleView;

  private View sureView;

  @UiThread
  public NoBuyDialogFragment_ViewBinding(final NoBuyDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id. The view is kept in cancleView
    // only so unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.ry_cancle, "method 'onViewClicked'");
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Routes to the same method as the cancel view; the fragment branches on the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.ry_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoBuyDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above reject any repeat call, even though no fragment
    // fields need nulling.
    this.target = null;


    cancleView.setOnClickListener(null);
    cancleView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
