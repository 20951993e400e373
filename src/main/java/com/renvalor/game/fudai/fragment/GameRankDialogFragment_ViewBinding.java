/*
 * Binds a GameRankDialogFragment's RecyclerView and RadioGroup fields from the inflated layout and
 * forwards debounced clicks on iv_close to onViewClicked. unbind reverses both steps once, and a
 * repeated unbind throws IllegalStateException.
 */
package com.renvalor.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvalor.game.fudai.R;

public class GameRankDialogFragment_ViewBinding implements Unbinder {
  private GameRankDialogFragment target;

  private View view2131427651;

  public GameRankDialogFragment_ViewBinding(final GameRankDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The id title must resolve to a RadioGroup; any other widget type under that id makes binding
    // throw.
    target.rgTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'rgTitle'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131427651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GameRankDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the guard above catches any further unbind.
    this.target = null;

    target.mRecyclerView = null;
    target.rgTitle = null;

    view2131427651.setOnClickListener(null);
    view2131427651 = null;
  }
}
