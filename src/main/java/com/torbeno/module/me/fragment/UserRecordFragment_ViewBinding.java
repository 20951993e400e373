/*
 * Binds the fragment's single recycler view from the inflated layout and clears it again on
 * unbind, which works once per binding because it nulls the stored target.
 */
package com.torbeno.module.me.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class UserRecordFragment_ViewBinding implements Unbinder {
  private UserRecordFragment target;

  public UserRecordFragment_ViewBinding(UserRecordFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserRecordFragment target = this.target;
    // A second unbind finds the target already nulled and fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
