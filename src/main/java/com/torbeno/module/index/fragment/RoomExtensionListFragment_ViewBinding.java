/*
 * Binds RoomExtensionListFragment's recycler view and refresh layout to views found by id in its
 * root view, and clears both references on unbind. Each lookup throws an exception naming the
 * field if the id is missing or the view has the wrong type.
 */
package com.torbeno.module.index.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.module.index.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoomExtensionListFragment_ViewBinding implements Unbinder {
  private RoomExtensionListFragment target;

  public RoomExtensionListFragment_ViewBinding(RoomExtensionListFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RoomExtensionListFragment target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mSmartRefreshLayout = null;
  }
}
