/*
 * Binds OrderPlayDialogFragment's complete and cancel text views from its layout and sends
 * debounced taps on them to onComplete() and onCancel(), which take no arguments. Each view is
 * looked up once, cast to TextView for the fragment's field, and kept so unbind() can later detach
 * its listener. unbind() may be used only once: it nulls the fragment's fields, then removes both
 * listeners, and throws if called again.
 */
package com.torbeno.room.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class OrderPlayDialogFragment_ViewBinding implements Unbinder {
  private OrderPlayDialogFragment target;

  private View completeOrderClickView;

  private View cancelOrderClickView;

  @UiThread
  public OrderPlayDialogFragment_ViewBinding(final OrderPlayDialogFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names both the field and the method, so the exception raised for a
    // missing id or wrong view type says what depended on it.
    view = Utils.findRequiredView(source, R.id.tv_complete_order, "field 'tvCompleteOrder' and method 'onComplete'");
    target.tvCompleteOrder = Utils.castView(view, R.id.tv_complete_order, "field 'tvCompleteOrder'", TextView.class);
    completeOrderClickView = view;
    // The listener captures target, which keeps the fragment reachable from the view until
    // unbind() clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onComplete();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onCancel'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    cancelOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPlayDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so the guard above rejects any repeat call.
    this.target = null;

    target.tvCompleteOrder = null;
    target.tvCancelOrder = null;

    // The fragment's fields are already null at this point, so the listeners are removed through
    // these saved references.
    completeOrderClickView.setOnClickListener(null);
    completeOrderClickView = null;
    cancelOrderClickView.setOnClickListener(null);
    cancelOrderClickView = null;
  }
}
