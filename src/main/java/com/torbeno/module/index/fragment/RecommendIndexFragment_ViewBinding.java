/*
 * Attaches RecommendIndexFragment's four RecyclerView fields and its SmartRefreshLayout to views
 * found by id under the given root. Binding fails if any view is missing or has the wrong type,
 * and unbind sets all five fields back to null.
 */
package com.torbeno.module.index.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.module.index.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendIndexFragment_ViewBinding implements Unbinder {
  private RecommendIndexFragment target;

  public RecommendIndexFragment_ViewBinding(RecommendIndexFragment target, View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when a lookup fails.
    target.rvOfficial = Utils.findRequiredViewAsType(source, R.id.rv_official, "field 'rvOfficial'", RecyclerView.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.rvNew = Utils.findRequiredViewAsType(source, R.id.rv_new, "field 'rvNew'", RecyclerView.class);
    target.rvOther = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rvOther'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendIndexFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOfficial = null;
    target.rvHot = null;
    target.rvNew = null;
    target.rvOther = null;
    target.smartRefreshLayout = null;
  }
}
