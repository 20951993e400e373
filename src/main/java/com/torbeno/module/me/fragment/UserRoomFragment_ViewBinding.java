/*
 * Wires nine views of the room card onto the fragment's fields and sends clicks on one container
 * view to the fragment's onClick. The container is kept in ryInRoom so that unbind can detach its
 * listener. Unbind then nulls every bound field and works only once per binding.
 */
package com.torbeno.module.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.module.me.R;

public class UserRoomFragment_ViewBinding implements Unbinder {
  private UserRoomFragment target;

  /**
   * Held only so unbind can remove the click listener; the other views need no reference here
   * because they live in the fragment's fields.
   */
  private View ryInRoom;

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public UserRoomFragment_ViewBinding(final UserRoomFragment target, View source) {
    this.target = target;

    View view;
    target.rivRoom = Utils.findRequiredViewAsType(source, R.id.riv_room, "field 'rivRoom'", RoundedImageView.class);
    target.ivHost = Utils.findRequiredViewAsType(source, R.id.iv_host, "field 'ivHost'", ImageView.class);
    target.tvPopularity = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'tvPopularity'", TextView.class);
    target.ivRoomType = Utils.findRequiredViewAsType(source, R.id.iv_room_type, "field 'ivRoomType'", ImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvLiveing = Utils.findRequiredViewAsType(source, R.id.tv_liveing, "field 'tvLiveing'", TextView.class);
    target.rlRoom = Utils.findRequiredViewAsType(source, R.id.rl_room, "field 'rlRoom'", RelativeLayout.class);
    target.rlRoomNull = Utils.findRequiredViewAsType(source, R.id.rl_room_null, "field 'rlRoomNull'", RelativeLayout.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    // findRequiredView fails if the id is missing from the layout, and its message names the
    // onClick method that needed the view.
    view = Utils.findRequiredView(source, R.id.ry_in_room, "method 'onClick'");
    ryInRoom = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivRoom = null;
    target.ivHost = null;
    target.tvPopularity = null;
    target.ivRoomType = null;
    target.tvRoomName = null;
    target.tvLiveing = null;
    target.rlRoom = null;
    target.rlRoomNull = null;
    target.ivPlay = null;

    // Clearing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps the fragment reachable.
    ryInRoom.setOnClickListener(null);
    ryInRoom = null;
  }
}
