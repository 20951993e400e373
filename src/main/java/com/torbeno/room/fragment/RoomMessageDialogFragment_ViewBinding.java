/*
 * Connects a RoomMessageDialogFragment to its inflated layout. The constructor looks up six views
 * by resource id and stores them in the fragment's fields. It also wires the read-all text and
 * nivSys so that a click reaches the fragment's onViewClicked. unbind reverses this and may run
 * only once per binding.
 */
package com.torbeno.room.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.RoomEaseConversationList;
import com.torbeno.room.R;
import com.torbeno.room.widget.NewsItemView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoomMessageDialogFragment_ViewBinding implements Unbinder {
  private RoomMessageDialogFragment target;

  private View tvReadAllMessageView;

  private View nivSysView;

  /**
   * Each lookup is required, so a layout without one of these ids fails here with an exception
   * naming the field, instead of leaving a null field behind.
   */
  public RoomMessageDialogFragment_ViewBinding(final RoomMessageDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvMessageWindowTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_window_title, "field 'tvMessageWindowTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_read_all_message, "field 'tvReadAllMessage' and method 'onViewClicked'");
    target.tvReadAllMessage = Utils.castView(view, R.id.tv_read_all_message, "field 'tvReadAllMessage'", TextView.class);
    tvReadAllMessageView = view;
    // DebouncingOnClickListener filters rapid repeated clicks. Both listeners call the same
    // onViewClicked, which has to tell the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv_sys, "field 'nivSys' and method 'onViewClicked'");
    target.nivSys = Utils.castView(view, R.id.niv_sys, "field 'nivSys'", NewsItemView.class);
    nivSysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eclList = Utils.findRequiredViewAsType(source, R.id.ecl_list, "field 'eclList'", RoomEaseConversationList.class);
    target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", NestedScrollView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RoomMessageDialogFragment target = this.target;
    // target doubles as the bound flag. It is cleared first, so a second call throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageWindowTitle = null;
    target.tvReadAllMessage = null;
    target.nivSys = null;
    target.eclList = null;
    target.nsvView = null;
    target.smartRefreshLayout = null;

    // The clickable views are kept in their own fields because the fragment's fields are already
    // null here. Clearing their listeners drops the fragment reference each anonymous listener
    // holds.
    tvReadAllMessageView.setOnClickListener(null);
    tvReadAllMessageView = null;
    nivSysView.setOnClickListener(null);
    nivSysView = null;
  }
}
