/*
 * Binds RoomGiftLogDayActivity's back button, title, right-hand text, list and refresh layout into
 * its fields, and routes back-button clicks to onClick. unbind clears them and removes that
 * listener.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoomGiftLogDayActivity_ViewBinding implements Unbinder {
  private RoomGiftLogDayActivity target;

  private View ivBackClickView;

  public RoomGiftLogDayActivity_ViewBinding(RoomGiftLogDayActivity target) {
    // Without a source view, the decor view is searched, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RoomGiftLogDayActivity_ViewBinding(RoomGiftLogDayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field if the id is missing, so
    // every bound id must be in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debounced listener drops a second tap that arrives before the main thread has run again
    // after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RoomGiftLogDayActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
