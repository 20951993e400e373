/*
 * Connects DiceRoomRecordDialogFragment to its layout. The constructor looks up the refresh layout
 * and the recycler view by id and assigns them to the fragment. unbind nulls both fields again.
 */
package com.renvalor.game.fudai.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvalor.game.fudai.R;

public class DiceRoomRecordDialogFragment_ViewBinding implements Unbinder {
  private DiceRoomRecordDialogFragment target;

  public DiceRoomRecordDialogFragment_ViewBinding(DiceRoomRecordDialogFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiceRoomRecordDialogFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
