/*
 * Assigns the three views that RoomOnlineFragment uses, found by id in the given root view, to its
 * fields; unbind nulls them.
 */
package com.torbeno.room.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.room.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoomOnlineFragment_ViewBinding implements Unbinder {
  private RoomOnlineFragment target;

  public RoomOnlineFragment_ViewBinding(RoomOnlineFragment target, View source) {
    this.target = target;

    // The required lookup throws if the id is absent or the view is not of the stated class.
    target.onlinePeopleNum = Utils.findRequiredViewAsType(source, R.id.online_people_num, "field 'onlinePeopleNum'", TextView.class);
    target.roomOnlineList = Utils.findRequiredViewAsType(source, R.id.room_online_list, "field 'roomOnlineList'", RecyclerView.class);
    target.srlOnlineRefresh = Utils.findRequiredViewAsType(source, R.id.srl_online_refresh, "field 'srlOnlineRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RoomOnlineFragment target = this.target;
    // Unbind works only once; a later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onlinePeopleNum = null;
    target.roomOnlineList = null;
    target.srlOnlineRefresh = null;
  }
}
