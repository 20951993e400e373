/*
 * Connects the ranking fragment's seven view fields to views found by id in an inflated layout,
 * and clears them again on unbind.
 */
package com.solravex.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravex.game.fudai.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GashRankingChildFragment_ViewBinding implements Unbinder {
  private GashRankingChildFragment target;

  /**
   * findRequiredViewAsType throws when an id is missing from the layout or the view has another
   * class, and the quoted field name is used in that error.
   */
  public GashRankingChildFragment_ViewBinding(GashRankingChildFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.riv_user_head = Utils.findRequiredViewAsType(source, R.id.riv_user_head, "field 'riv_user_head'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.tv_name_type = Utils.findRequiredViewAsType(source, R.id.tv_name_type, "field 'tv_name_type'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
  }

  @Override
  public void unbind() {
    GashRankingChildFragment target = this.target;
    // A second unbind throws instead of passing silently; target is cleared before the fields so
    // the binding keeps no reference to the fragment afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mRecycleView = null;
    target.riv_user_head = null;
    target.tv_name = null;
    target.tv_rank = null;
    target.tv_name_type = null;
    target.tv_value = null;
  }
}
