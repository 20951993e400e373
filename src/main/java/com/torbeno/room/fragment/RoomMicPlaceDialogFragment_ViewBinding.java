/*
 * Connects a RoomMicPlaceDialogFragment to its inflated layout. The constructor stores sixteen
 * views, looked up by resource id, in the fragment's fields. Four clickable ones get a listener
 * that calls onViewClicked: the start and end select buttons and the panel's cancel and confirm.
 * unbind nulls those fields, detaches the four listeners, and may run only once.
 */
package com.torbeno.room.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;
import com.torbeno.room.widget.TransparentPickerView;

public class RoomMicPlaceDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private RoomMicPlaceDialogFragment target;

  /**
   * The clickable views are held separately so unbind can remove their listeners after the
   * fragment's own fields are nulled.
   */
  private View tvSelectStartTimeView;

  private View tvSelectEndTimeView;

  private View tvSelectCancelView;

  private View tvSelectSureView;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here with an exception
   * naming the field. The fragment's onViewClicked and panel switching rely on all these views
   * being present.
   */
  public RoomMicPlaceDialogFragment_ViewBinding(final RoomMicPlaceDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_mic_place_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mic_place_select_start, "field 'tvSelectStartTime' and method 'onViewClicked'");
    target.tvSelectStartTime = Utils.castView(view, R.id.tv_mic_place_select_start, "field 'tvSelectStartTime'", TextView.class);
    tvSelectStartTimeView = view;
    // The debouncing listener filters rapid repeated clicks. All four listeners call the same
    // onViewClicked, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_mic_place_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mic_place_select_end, "field 'tvSelectEndTime' and method 'onViewClicked'");
    target.tvSelectEndTime = Utils.castView(view, R.id.tv_mic_place_select_end, "field 'tvSelectEndTime'", TextView.class);
    tvSelectEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMicPlaceList = Utils.findRequiredViewAsType(source, R.id.rv_room_mic_place_list, "field 'rvMicPlaceList'", RecyclerView.class);
    target.llSelectDate = Utils.findRequiredViewAsType(source, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    target.tvSelectPanelTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_panel_title, "field 'tvSelectPanelTitle'", TextView.class);
    target.pickerViewYear = Utils.findRequiredViewAsType(source, R.id.pv_mic_place_year, "field 'pickerViewYear'", TransparentPickerView.class);
    target.pickerViewMonth = Utils.findRequiredViewAsType(source, R.id.pv_mic_place_month, "field 'pickerViewMonth'", TransparentPickerView.class);
    target.pickerViewDay = Utils.findRequiredViewAsType(source, R.id.pv_mic_place_day, "field 'pickerViewDay'", TransparentPickerView.class);
    target.pickerViewHour = Utils.findRequiredViewAsType(source, R.id.pv_mic_place_hour, "field 'pickerViewHour'", TransparentPickerView.class);
    target.pickerViewMinute = Utils.findRequiredViewAsType(source, R.id.pv_mic_place_minute, "field 'pickerViewMinute'", TransparentPickerView.class);
    target.pickerViewSeconds = Utils.findRequiredViewAsType(source, R.id.pv_mic_place_seconds, "field 'pickerViewSeconds'", TransparentPickerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_cancel, "field 'tvSelectCancel' and method 'onViewClicked'");
    target.tvSelectCancel = Utils.castView(view, R.id.tv_select_cancel, "field 'tvSelectCancel'", TextView.class);
    tvSelectCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_sure, "field 'tvSelectSure' and method 'onViewClicked'");
    target.tvSelectSure = Utils.castView(view, R.id.tv_select_sure, "field 'tvSelectSure'", TextView.class);
    tvSelectSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomMicPlaceDialogFragment target = this.target;
    // Throws on a second call, since target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llList = null;
    target.tvStartTime = null;
    target.tvSelectStartTime = null;
    target.tvEndTime = null;
    target.tvSelectEndTime = null;
    target.rvMicPlaceList = null;
    target.llSelectDate = null;
    target.tvSelectPanelTitle = null;
    target.pickerViewYear = null;
    target.pickerViewMonth = null;
    target.pickerViewDay = null;
    target.pickerViewHour = null;
    target.pickerViewMinute = null;
    target.pickerViewSeconds = null;
    target.tvSelectCancel = null;
    target.tvSelectSure = null;

    // Removing the listeners drops the fragment reference each anonymous listener holds, so these
    // views no longer keep the fragment reachable.
    tvSelectStartTimeView.setOnClickListener(null);
    tvSelectStartTimeView = null;
    tvSelectEndTimeView.setOnClickListener(null);
    tvSelectEndTimeView = null;
    tvSelectCancelView.setOnClickListener(null);
    tvSelectCancelView = null;
    tvSelectSureView.setOnClickListener(null);
    tvSelectSureView = null;
  }
}
