package com.torbeno.module.index.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.module.index.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the dispatch fragment's list and refresh layout from its inflated view, and clears them
 * again. The constructor looks up each view by id and fails at once if the view is missing or of
 * another type. unbind nulls both fields and drops the fragment.
 */
public class DistributeLeafletsFragment_ViewBinding implements Unbinder {
  private DistributeLeafletsFragment target;

  public DistributeLeafletsFragment_ViewBinding(DistributeLeafletsFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DistributeLeafletsFragment target = this.target;
    // A second unbind finds the target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.smartRefreshLayout = null;
  }
}
