/*
 * Binds the fragment's RecyclerView field from the inflated layout, failing at bind time if
 * recycler_view is missing or is not a RecyclerView, and clears that field on unbind, which throws
 * if called a second time.
 */
package com.renvalor.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalor.game.fudai.R;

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
