/*
 * Fills RecommendGameFragment's list, refresh layout, screening view and shadow image fields from
 * its inflated layout. unbind nulls them again and may be called only once.
 */
package com.torbeno.module.index.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.module.index.R;
import com.torbeno.module.index.widget.ConditionalScreenView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendGameFragment_ViewBinding implements Unbinder {
  private RecommendGameFragment target;

  @UiThread
  public RecommendGameFragment_ViewBinding(RecommendGameFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so layout
    // mismatches show up at binding time.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.conditionalScreenView = Utils.findRequiredViewAsType(source, R.id.conditionalScreenView, "field 'conditionalScreenView'", ConditionalScreenView.class);
    target.ivShadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'ivShadow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target first makes a repeat unbind throw instead of running twice.
    RecommendGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.smartRefreshLayout = null;
    target.conditionalScreenView = null;
    target.ivShadow = null;
  }
}
