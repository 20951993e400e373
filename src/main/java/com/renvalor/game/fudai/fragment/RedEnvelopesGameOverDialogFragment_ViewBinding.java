/*
 * Binds the RecyclerView field of RedEnvelopesGameOverDialogFragment and routes clicks on iv_close
 * to onViewClicked through a debounced listener. unbind, allowed once, clears the field and
 * removes the listener.
 */
package com.renvalor.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvalor.game.fudai.R;

public class RedEnvelopesGameOverDialogFragment_ViewBinding implements Unbinder {
  private RedEnvelopesGameOverDialogFragment target;

  private View closeClickable;

  /**
   * Both views are required. A missing ID, or a recycler_view that is not a RecyclerView, makes
   * Utils throw.
   */
  public RedEnvelopesGameOverDialogFragment_ViewBinding(
      RedEnvelopesGameOverDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopesGameOverDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener drops its reference to the fragment.
    closeClickable.setOnClickListener(null);
    closeClickable = null;
  }
}
