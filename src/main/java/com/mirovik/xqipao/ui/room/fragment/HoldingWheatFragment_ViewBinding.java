/*
 * Attaches click listeners to two views of a HoldingWheatFragment, both forwarding to its
 * onClick(View), without storing either view in the fragment.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;

public class HoldingWheatFragment_ViewBinding implements Unbinder {
  private HoldingWheatFragment target;

  /**
   * These references are the binding's only handles on the two views, and unbind uses them to
   * remove the listeners.
   */
  private View tvRemoveView;
  private View tvUpWheatView;

  public HoldingWheatFragment_ViewBinding(final HoldingWheatFragment target, View source) {
    this.target = target;

    View view;
    // A missing tv_remove or tv_up_wheat throws IllegalStateException, and a failure on the second
    // lookup leaves the first listener attached.
    view = Utils.findRequiredView(source, R.id.tv_remove, "method 'onClick'");
    tvRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_wheat, "method 'onClick'");
    tvUpWheatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HoldingWheatFragment target = this.target;
    // A second unbind throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvRemoveView.setOnClickListener(null);
    tvRemoveView = null;
    tvUpWheatView.setOnClickListener(null);
    tvUpWheatView = null;
  }
}
