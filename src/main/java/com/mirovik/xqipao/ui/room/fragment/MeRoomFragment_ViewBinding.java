/*
 * Assigns seven views from a root view to fields of a MeRoomFragment and nulls those fields on
 * unbind. The views are a RecyclerView, a SmartRefreshLayout, a RoundedImageView, and several text
 * and layout views. No click listeners are set, so the binding holds no view references of its
 * own.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.rtc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeRoomFragment_ViewBinding implements Unbinder {
  private MeRoomFragment target;

  /**
   * Ids come from both the com.torbeno.rtc and com.mirovik.fvoice R classes. Each must exist in
   * source, or IllegalStateException is thrown before later fields are set.
   */
  public MeRoomFragment_ViewBinding(MeRoomFragment target, View source) {
    this.target = target;

    // The unqualified R here is com.torbeno.rtc.R, so the first three ids come from that class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvJostNum = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_jost_num, "field 'tvJostNum'", TextView.class);
    target.rlMe = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.rl_me, "field 'rlMe'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MeRoomFragment target = this.target;
    // target doubles as the bound flag: it is nulled next, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's fields need clearing, and their order does not matter, since nothing
    // else was attached.
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.riv = null;
    target.tvRoomName = null;
    target.tvIdentity = null;
    target.tvJostNum = null;
    target.rlMe = null;
  }
}
