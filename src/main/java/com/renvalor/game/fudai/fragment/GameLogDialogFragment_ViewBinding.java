/*
 * Binds a GameLogDialogFragment's RecyclerView field from the inflated layout and routes debounced
 * clicks on view_close to its no-argument onViewClicked. unbind clears the field and the listener,
 * and throws if it is called twice.
 */
package com.renvalor.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvalor.game.fudai.R;

public class GameLogDialogFragment_ViewBinding implements Unbinder {
  private GameLogDialogFragment target;

  private View view2131427651;

  public GameLogDialogFragment_ViewBinding(final GameLogDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
    view2131427651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, so the handler cannot tell which view fired it; only
        // view_close is bound to it.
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

    view2131427651.setOnClickListener(null);
    view2131427651 = null;
  }
}
