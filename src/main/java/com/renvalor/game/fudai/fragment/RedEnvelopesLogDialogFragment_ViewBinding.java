/*
 * Connects the log dialog fragment to its layout. The constructor finds the required
 * SmartRefreshLayout and tree RecyclerView and stores them in the fragment's fields. It also
 * attaches a debouncing click listener that calls onViewClicked when the close view is tapped.
 * unbind may run once; it nulls both fields and detaches the listener.
 */
package com.renvalor.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvalor.game.fudai.R;

public class RedEnvelopesLogDialogFragment_ViewBinding implements Unbinder {
  private RedEnvelopesLogDialogFragment target;

  /**
   * Holds the close view so that unbind can remove its click listener.
   */
  private View view2131427608;

  public RedEnvelopesLogDialogFragment_ViewBinding(final RedEnvelopesLogDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvTree = Utils.findRequiredViewAsType(source, R.id.rvTree, "field 'rvTree'", RecyclerView.class);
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
    RedEnvelopesLogDialogFragment target = this.target;
    // The first unbind call nulled target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.rvTree = null;

    view2131427608.setOnClickListener(null);
    view2131427608 = null;
  }
}
