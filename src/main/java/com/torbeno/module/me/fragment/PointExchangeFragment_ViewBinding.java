/*
 * Binds PointExchangeFragment's RecyclerView field to the inflated layout and clears it again on
 * unbind.
 */
package com.torbeno.module.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class PointExchangeFragment_ViewBinding implements Unbinder {
  private PointExchangeFragment target;

  @UiThread
  public PointExchangeFragment_ViewBinding(PointExchangeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if rv_exchange_gift is missing or is not a RecyclerView.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_exchange_gift, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointExchangeFragment target = this.target;
    // target is cleared below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
