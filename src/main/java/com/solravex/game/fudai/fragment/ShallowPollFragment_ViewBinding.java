/*
 * Attaches the fragment's grid list to the view found in a given root through the required-view
 * helper, and unbind detaches it once. A second unbind throws, because the target reference is
 * already cleared.
 */
package com.solravex.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravex.game.fudai.R;

public class ShallowPollFragment_ViewBinding implements Unbinder {
  private ShallowPollFragment target;

  public ShallowPollFragment_ViewBinding(ShallowPollFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShallowPollFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
