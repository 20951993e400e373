/*
 * Wires GameRankDialogFragment to its layout: the constructor fills mRecyclerView and the rgTitle
 * radio group, then routes clicks on iv_close to onViewClicked through a debouncing listener. The
 * clicked view is kept in ivClose so that unbind can remove that listener. unbind nulls the target
 * and both fields, and a second call throws because target is already null.
 */
package com.soldaren.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldaren.game.fudai.R;

public class GameRankDialogFragment_ViewBinding implements Unbinder {
  private GameRankDialogFragment target;

  private View ivClose;

  public GameRankDialogFragment_ViewBinding(final GameRankDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.rgTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'rgTitle'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivClose = view;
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
    // A null target shows that the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rgTitle = null;

    // Detaching first stops the view from keeping the fragment reachable through the anonymous
    // listener, which captured target.
    ivClose.setOnClickListener(null);
    ivClose = null;
  }
}
