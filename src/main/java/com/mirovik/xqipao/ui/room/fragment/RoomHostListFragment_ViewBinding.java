/*
 * Assigns the host list fragment's single RecyclerView from the inflated layout, and clears it on
 * unbind.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;

public class RoomHostListFragment_ViewBinding implements Unbinder {
  private RoomHostListFragment target;

  public RoomHostListFragment_ViewBinding(RoomHostListFragment target, View source) {
    this.target = target;

    // Fails right away if the layout lacks this id or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomHostListFragment target = this.target;
    // Calling unbind twice throws because the target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
