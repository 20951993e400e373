/*
 * Attaches the fragment's refresh layout and grid list to the views found in a given root, and
 * detaches them again on unbind. Lookups go through the required-view helper, so a missing or
 * wrongly typed view fails at bind time rather than later.
 */
package com.solravex.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravex.game.fudai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PoolFragment_ViewBinding implements Unbinder {
  private PoolFragment target;

  public PoolFragment_ViewBinding(PoolFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.gash_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PoolFragment target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
