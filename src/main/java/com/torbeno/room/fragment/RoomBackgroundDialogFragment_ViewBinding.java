/*
 * Binds a RoomBackgroundDialogFragment's RecyclerView field and puts a debouncing click listener
 * on tv_action that calls the fragment's argument-free onViewClicked. unbind undoes both, and a
 * second call throws.
 */
package com.torbeno.room.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class RoomBackgroundDialogFragment_ViewBinding implements Unbinder {
  private RoomBackgroundDialogFragment target;

  private View view7f0b05a0;

  public RoomBackgroundDialogFragment_ViewBinding(final RoomBackgroundDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // tv_action is never stored on the fragment, only in view7f0b05a0, so that private field is
    // unbind's only way to remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onViewClicked'");
    view7f0b05a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RoomBackgroundDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view7f0b05a0.setOnClickListener(null);
    view7f0b05a0 = null;
  }
}
