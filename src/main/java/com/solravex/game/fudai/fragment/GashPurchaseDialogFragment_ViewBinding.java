/*
 * Wires the purchase dialog's views by id. The constructor fills five view fields and attaches a
 * debounced click listener to the confirm button. unbind reverses both so the fragment stops
 * referencing the layout, and it may run only once per binding.
 */
package com.solravex.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravex.game.fudai.R;

public class GashPurchaseDialogFragment_ViewBinding implements Unbinder {
  private GashPurchaseDialogFragment target;

  /**
   * Kept only so that unbind can detach the confirm button's listener.
   */
  private View ivSureView;

  public GashPurchaseDialogFragment_ViewBinding(final GashPurchaseDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.et_loot_custom = Utils.findRequiredViewAsType(source, R.id.et_gash_custom, "field 'et_loot_custom'", EditText.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_dw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tv_dw'", TextView.class);
    target.tv_gash_balance = Utils.findRequiredViewAsType(source, R.id.tv_gash_balance, "field 'tv_gash_balance'", TextView.class);
    // The confirm button has no field in the fragment, so it is looked up by id alone. Its clicks
    // are routed to onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.iv_sure, "method 'onViewClicked'");
    ivSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GashPurchaseDialogFragment target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_loot_custom = null;
    target.mRecycleView = null;
    target.tv_balance = null;
    target.tv_dw = null;
    target.tv_gash_balance = null;

    ivSureView.setOnClickListener(null);
    ivSureView = null;
  }
}
