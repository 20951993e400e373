/*
 * Connects the room settings screen's fields to views under a root view, and sends clicks on the
 * back view and the right-hand title view to the activity's onClick. The constructor fills each
 * activity field by id and type and keeps the two clicked views privately. unbind nulls the
 * activity's fields, then uses those private copies to detach the listeners, and it throws if run
 * twice.
 */
package com.mirovik.xqipao.ui.room.activity;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;

/**
 * @description:  房间设置页面
 */
public class RoomSettingActivity_ViewBinding implements Unbinder {
  private RoomSettingActivity target;

  /**
   * Kept so unbind can detach the back and right-hand title listeners after the activity's fields
   * are cleared.
   */
  private View view7f0902aa;

  private View view7f090ab6;

  /**
   * Uses the decor view as root, so the activity's content view must already be set or the
   * required lookups throw.
   */
  public RoomSettingActivity_ViewBinding(RoomSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomSettingActivity_ViewBinding(final RoomSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Here tvRight is clickable and shares onClick with ivBack, so onClick must distinguish the
    // two by view id.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f090ab6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are bound without listeners; a missing id or a wrong view type throws
    // IllegalStateException during construction.
    target.ivAdd = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.edRoomName = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.ed_room_name, "field 'edRoomName'", EditText.class);
    target.sc = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.sc, "field 'sc'", SwitchCompat.class);
    target.edWelcom = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.ed_welcom, "field 'edWelcom'", EditText.class);
    target.edAd = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.ed_ad, "field 'edAd'", EditText.class);
    target.llAd = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.ll_ad, "field 'llAd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RoomSettingActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivAdd = null;
    target.edRoomName = null;
    target.sc = null;
    target.edWelcom = null;
    target.edAd = null;
    target.llAd = null;

    // Detaching the listeners removes their captured reference to the activity from views that may
    // outlive it.
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
    view7f090ab6.setOnClickListener(null);
    view7f090ab6 = null;
  }
}
