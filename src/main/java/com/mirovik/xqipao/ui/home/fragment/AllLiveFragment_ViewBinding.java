/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout in the inflated layout and stores
 * them on the fragment, then clears both fields when unbind runs.
 */
package com.mirovik.xqipao.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllLiveFragment_ViewBinding implements Unbinder {
  private AllLiveFragment target;

  public AllLiveFragment_ViewBinding(AllLiveFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a view of the wrong type throws at bind time
    // instead of leaving the field null.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllLiveFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
