/*
 * Connects the room info screen's fields to views found under a root view, and sends clicks on
 * four of those views to the activity's onClick. The constructor looks up each view by resource
 * id, drawing on several modules' R classes. It casts each view to its field's type and stores it
 * on the activity. Views that get a listener are also kept in private fields here. unbind later
 * reverses this by nulling the activity's view fields and detaching listeners through those
 * private fields, and it may run only once per binding.
 */
package com.mirovik.xqipao.ui.room.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.rtc.R;

/**
 * @description:  房间资料页面
 */
public class RoomInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private RoomInfoActivity target;

  /**
   * Private references to the four clicked views, kept so unbind can still detach their listeners
   * after it has nulled the activity's own fields.
   */
  private View view7f0902aa;

  private View view7f090af4;

  private View view7f09029d;

  private View view7f09029f;

  /**
   * Binds against the window's decor view, so it must be called after the activity has set its
   * content view, or the required lookups fail.
   */
  public RoomInfoActivity_ViewBinding(RoomInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, naming the field in its message, when the
   * id is absent under source or the view has the wrong type, so binding fails at once rather than
   * leaving a field null.
   */
  public RoomInfoActivity_ViewBinding(final RoomInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0902aa = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending
    // in the same frame, then calls doClick; all four clicked views share the activity's single
    // onClick, which must tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.view_line, "field 'viewLine'");
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomId = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_room_id, "field 'tvRoomId'", TextView.class);
    target.tvPopularity = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_popularity, "field 'tvPopularity'", TextView.class);
    // This id comes from a different module's R class than its neighbours, but the lookup still
    // searches the same source tree.
    view = Utils.findRequiredView(source, com.torbeno.room.R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = Utils.castView(view, com.torbeno.room.R.id.tv_setting, "field 'tvSetting'", TextView.class);
    view7f090af4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rivHostUser = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.riv_host_user, "field 'rivHostUser'", RoundedImageView.class);
    target.tvManagerCount = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_manager_count, "field 'tvManagerCount'", TextView.class);
    target.recyclerviewAdmin = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.recyclerview_admin, "field 'recyclerviewAdmin'", RecyclerView.class);
    target.tvBlackCount = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_black_count, "field 'tvBlackCount'", TextView.class);
    target.recyclerviewBlacklist = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.recyclerview_blacklist, "field 'recyclerviewBlacklist'", RecyclerView.class);
    // The add-admin and add-black buttons go to the same onClick as the back and setting views.
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.iv_add_admin, "field 'ivAddAdmin' and method 'onClick'");
    target.ivAddAdmin = Utils.castView(view, com.mirovik.fvoice.R.id.iv_add_admin, "field 'ivAddAdmin'", ImageView.class);
    view7f09029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.iv_add_black, "field 'ivAddBlack' and method 'onClick'");
    target.ivAddBlack = Utils.castView(view, com.mirovik.fvoice.R.id.iv_add_black, "field 'ivAddBlack'", ImageView.class);
    view7f09029f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RoomInfoActivity target = this.target;
    // Guards against a second unbind: target is already null once the first call has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity no longer references these views; any use of them
    // after unbind sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivAdd = null;
    target.viewLine = null;
    target.riv = null;
    target.tvRoomName = null;
    target.tvRoomId = null;
    target.tvPopularity = null;
    target.tvSetting = null;
    target.rivHostUser = null;
    target.tvManagerCount = null;
    target.recyclerviewAdmin = null;
    target.tvBlackCount = null;
    target.recyclerviewBlacklist = null;
    target.ivAddAdmin = null;
    target.ivAddBlack = null;

    // Removing the listeners stops views that outlive this call from keeping the activity
    // reachable through the target each anonymous listener captured.
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
    view7f090af4.setOnClickListener(null);
    view7f090af4 = null;
    view7f09029d.setOnClickListener(null);
    view7f09029d = null;
    view7f09029f.setOnClickListener(null);
    view7f09029f = null;
  }
}
