/*
 * Connects an exchange dialog layout to its Builder. Five views are looked up by id and stored in
 * the Builder's fields, and the exchange and cancel views get debouncing listeners that call
 * Builder.onClick. unbind reverses both steps, clearing the Builder's fields and detaching the
 * listeners.
 */
package com.torbeno.libcommon.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.libcommon.R;

public class IntegralMallExchangeDialog$Builder_ViewBinding implements Unbinder {
  private IntegralMallExchangeDialog.Builder target;

  private View view7f0b01b0;

  private View view7f0b01af;

  public IntegralMallExchangeDialog$Builder_ViewBinding(
      final IntegralMallExchangeDialog.Builder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, so the layout
    // must contain all five views with these types.
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.rvGifts = Utils.findRequiredViewAsType(source, R.id.rv_gifts, "field 'rvGifts'", RecyclerView.class);
    target.tvGiftDesc = Utils.findRequiredViewAsType(source, R.id.tv_title_gift_desc, "field 'tvGiftDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ry_exchange, "method 'onClick'");
    view7f0b01b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_cancle, "method 'onClick'");
    view7f0b01af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local first, so its fields can still be cleared after
    // this.target is set to null; a second unbind throws.
    IntegralMallExchangeDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;
    target.tvGiftName = null;
    target.tvIntegral = null;
    target.rvGifts = null;
    target.tvGiftDesc = null;

    view7f0b01b0.setOnClickListener(null);
    view7f0b01b0 = null;
    view7f0b01af.setOnClickListener(null);
    view7f0b01af = null;
  }
}
