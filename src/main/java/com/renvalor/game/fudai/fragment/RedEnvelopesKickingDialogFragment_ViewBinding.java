/*
 * Connects the kicking dialog fragment to its layout. The constructor finds the required
 * RecyclerView and kick ImageView and stores them in the fragment's fields. It attaches debouncing
 * click listeners: the kick image calls onKickViewClicked and the close view calls onViewClicked.
 * unbind may run once; it nulls both fields and removes both listeners.
 */
package com.renvalor.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvalor.game.fudai.R;

public class RedEnvelopesKickingDialogFragment_ViewBinding implements Unbinder {
  private RedEnvelopesKickingDialogFragment target;

  /**
   * Holds the kick image so that unbind can detach its listener.
   */
  private View view2131427636;

  /**
   * Holds the close view so that unbind can detach its listener.
   */
  private View view2131427608;

  public RedEnvelopesKickingDialogFragment_ViewBinding(final RedEnvelopesKickingDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler; castView checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_kicking, "field 'iv_kicking' and method 'onKickViewClicked'");
    target.iv_kicking = Utils.castView(view, R.id.iv_kicking, "field 'iv_kicking'", ImageView.class);
    view2131427636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKickViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131427608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopesKickingDialogFragment target = this.target;
    // The first unbind call nulled target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.iv_kicking = null;

    view2131427636.setOnClickListener(null);
    view2131427636 = null;
    view2131427608.setOnClickListener(null);
    view2131427608 = null;
  }
}
