/*
 * Wires GameLogDialogFragment to its layout: the constructor fills mRecyclerView and hooks the
 * view_close view to the fragment's onViewClicked. It keeps that view in viewClose so that unbind
 * can detach the listener; unbind then nulls the target and the fields and throws if it is called
 * twice.
 */
package com.soldaren.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldaren.game.fudai.R;

public class GameLogDialogFragment_ViewBinding implements Unbinder {
  private GameLogDialogFragment target;

  private View viewClose;

  public GameLogDialogFragment_ViewBinding(final GameLogDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
    viewClose = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GameLogDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The anonymous listener holds the fragment, so it is removed before the reference is dropped.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
