/*
 * Assigns the RecyclerView with id recycler_view in the inflated view to RoomHostListFragment's
 * mRecyclerView, and unbind clears it again.
 */
package com.torbeno.room.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class RoomHostListFragment_ViewBinding implements Unbinder {
  private RoomHostListFragment target;

  @UiThread
  public RoomHostListFragment_ViewBinding(RoomHostListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomHostListFragment target = this.target;
    // Because target is nulled on the first unbind, calling it again throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
