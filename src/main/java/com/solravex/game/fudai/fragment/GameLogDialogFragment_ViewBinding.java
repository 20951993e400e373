/*
 * Wires GameLogDialogFragment's views. The constructor binds the recycler view field and routes
 * clicks on view_close to onViewClicked. It keeps that view so unbind can detach the listener and
 * clear both references.
 */
package com.solravex.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravex.game.fudai.R;

public class GameLogDialogFragment_ViewBinding implements Unbinder {
  private GameLogDialogFragment target;

  /**
   * Held only so that unbind can remove the click listener set on it.
   */
  private View viewClose;

  public GameLogDialogFragment_ViewBinding(final GameLogDialogFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
    viewClose = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GameLogDialogFragment target = this.target;
    // A second call throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener stops a later click on view_close from reaching the unbound fragment.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
