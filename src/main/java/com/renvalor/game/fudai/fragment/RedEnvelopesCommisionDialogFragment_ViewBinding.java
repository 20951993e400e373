/*
 * Connects the dialog fragment's fields to views in its inflated layout and routes the close and
 * withdrawal clicks to the fragment's handler methods. unbind reverses this by clearing the fields
 * and detaching the listeners.
 */
package com.renvalor.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.widget.RedGradientColorDayTextView;

public class RedEnvelopesCommisionDialogFragment_ViewBinding implements Unbinder {
  private RedEnvelopesCommisionDialogFragment target;

  private View tvWithDrawalView;
  private View closeView;

  public RedEnvelopesCommisionDialogFragment_ViewBinding(
      RedEnvelopesCommisionDialogFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted field name appears in the message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_red_view, "field 'recycler_view'", RecyclerView.class);
      View view = Utils.findRequiredView(source, R.id.tv_withDrawal, "field 'tv_withDrawal' and method 'onDrawalViewClicked'");
      target.tv_withDrawal = Utils.castView(view, R.id.tv_withDrawal, "field 'tv_withDrawal'", TextView.class);
      tvWithDrawalView = view;
      // The debouncing listener drops rapid repeat clicks, so a double tap opens one withdrawal
      // dialog.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onDrawalViewClicked();
          }
      });
    target.tv_red_envelope_coin =
        Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_coin, "field 'tv_red_envelope_coin'", RedGradientColorDayTextView.class);
      // iv_close has no field, only a click handler. The view is kept in closeView so unbind can
      // detach its listener.
      view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked();
          }
      });
  }

  @Override
  public void unbind() {
    RedEnvelopesCommisionDialogFragment target = this.target;
    // The target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.recycler_view = null;
      target.tv_withDrawal = null;
    target.tv_red_envelope_coin = null;

      // Removing the listeners stops the views from holding references to the fragment.
      tvWithDrawalView.setOnClickListener(null);
      tvWithDrawalView = null;
      closeView.setOnClickListener(null);
      closeView = null;
  }
}
