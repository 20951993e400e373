/*
 * Butter Knife binder for two views of MoleLogFragment: the constructor looks them up by id and
 * stores them in the target, and unbind nulls them once.
 */
package com.soldaren.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soldaren.game.fudai.R;

/**
 * Fills MoleLogFragment's view fields from the inflated layout; unbind clears them.
 */
public class MoleLogFragment_ViewBinding implements Unbinder {
  private MoleLogFragment target;

  public MoleLogFragment_ViewBinding(MoleLogFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or the view is not of the stated class.
    target.mole_smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.mole_smart_refresh_layout, "field 'mole_smart_refresh_layout'", SmartRefreshLayout.class);
    target.mole_recycler_view = Utils.findRequiredViewAsType(source, R.id.mole_recycler_view, "field 'mole_recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoleLogFragment target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mole_smart_refresh_layout = null;
    target.mole_recycler_view = null;
  }
}
