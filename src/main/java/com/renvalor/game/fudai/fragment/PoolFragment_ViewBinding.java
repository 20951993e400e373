/*
 * Binds the fragment's recycler view from the inflated layout, and unbind clears it.
 */
package com.renvalor.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalor.game.fudai.R;

public class PoolFragment_ViewBinding implements Unbinder {
  private PoolFragment target;

  public PoolFragment_ViewBinding(PoolFragment target, View source) {
    this.target = target;

    // Throws when the layout lacks recycler_view or it is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PoolFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
