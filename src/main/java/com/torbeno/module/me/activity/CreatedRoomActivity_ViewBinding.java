/*
 * Binds CreatedRoomActivity's layout views to its fields with Butter Knife and sends clicks on
 * three views to the activity's single onClick. The constructor looks up each view under the given
 * root and assigns the activity's fields. It also attaches debouncing click listeners and keeps
 * those three views. unbind reverses this once: it nulls the fields, detaches the listeners and
 * drops its own references.
 */
package com.torbeno.module.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.torbeno.module.me.R;
import com.torbeno.module.me.widget.NormalImageView;

public class CreatedRoomActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; null after unbind, which is how a repeated unbind is detected.
   */
  private CreatedRoomActivity target;

  /**
   * Views with click listeners are kept so unbind can detach those listeners.
   */
  private View ivRoomView;

  private View ivBackView;

  private View tvSaveView;

  public CreatedRoomActivity_ViewBinding(CreatedRoomActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreatedRoomActivity_ViewBinding(final CreatedRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted string names the field in that error.
    target.recyclerViewRoomType = Utils.findRequiredViewAsType(source, R.id.recycler_view_room_type, "field 'recyclerViewRoomType'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editTextRoomName = Utils.findRequiredViewAsType(source, R.id.ed_room_name, "field 'editTextRoomName'", EditText.class);
    target.radio_create_room = Utils.findRequiredViewAsType(source, R.id.radio_create_room, "field 'radio_create_room'", RadioGroup.class);
    target.rb_public_room = Utils.findRequiredViewAsType(source, R.id.rb_public_room, "field 'rb_public_room'", RadioButton.class);
    target.rg_private_room = Utils.findRequiredViewAsType(source, R.id.rg_private_room, "field 'rg_private_room'", RadioButton.class);
    target.ly_setting_pwd = Utils.findRequiredViewAsType(source, R.id.ly_setting_pwd, "field 'ly_setting_pwd'", LinearLayout.class);
    target.gpvPswView = Utils.findRequiredViewAsType(source, R.id.gpv_pswView, "field 'gpvPswView'", GridPasswordView.class);
    target.edPwSubIconLayout = Utils.findRequiredViewAsType(source, R.id.ed_pw_sub_icon_layout, "field 'edPwSubIconLayout'", LinearLayout.class);
    // iv_room is both a field and a click target, so it is found once, then cast and reused for
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_room, "field 'iv_room' and method 'onClick'");
    target.iv_room = Utils.castView(view, R.id.iv_room, "field 'iv_room'", NormalImageView.class);
    ivRoomView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // All three listeners call the same target.onClick, so the activity must tell the views apart
    // by the passed view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreatedRoomActivity target = this.target;
    // A second call fails here instead of hitting null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewRoomType = null;
    target.tvTitle = null;
    target.editTextRoomName = null;
    target.radio_create_room = null;
    target.rb_public_room = null;
    target.rg_private_room = null;
    target.ly_setting_pwd = null;
    target.gpvPswView = null;
    target.edPwSubIconLayout = null;
    target.iv_room = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // inner classes.
    ivRoomView.setOnClickListener(null);
    ivRoomView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
