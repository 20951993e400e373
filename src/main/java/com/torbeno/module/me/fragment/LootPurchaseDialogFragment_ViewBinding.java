/*
 * Connects LootPurchaseDialogFragment to its layout. It fills the quantity input and balance label
 * fields from the view tree and routes taps on the confirm view to onViewClicked through a
 * debouncing listener. unbind reverses both steps and can succeed only once.
 */
package com.torbeno.module.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class LootPurchaseDialogFragment_ViewBinding implements Unbinder {
  private LootPurchaseDialogFragment target;

  private View viewRySure;

  @UiThread
  public LootPurchaseDialogFragment_ViewBinding(final LootPurchaseDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another class, so a layout mismatch
    // fails here and not later when the field is used.
    target.et_loot_custom = Utils.findRequiredViewAsType(source, R.id.et_loot_custom, "field 'et_loot_custom'", EditText.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ry_sure, "method 'onViewClicked'");
    viewRySure = view;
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
    LootPurchaseDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.et_loot_custom = null;
    target.tv_balance = null;

    // Removing the listener stops a late tap from reaching a fragment whose bindings are gone.
    viewRySure.setOnClickListener(null);
    viewRySure = null;
  }
}
