/*
 * Finds the back icon, title, list and refresh layout of MoreRoomActivity under a root view,
 * stores them in its fields and sends back clicks to back. unbind reverses this, and it may run
 * only once.
 */
package com.torbeno.module.index.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.index.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreRoomActivity_ViewBinding implements Unbinder {
  private MoreRoomActivity target;

  private View ivBackView;

  @UiThread
  public MoreRoomActivity_ViewBinding(MoreRoomActivity target) {
    // The decor view is the search root, so every id must be present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreRoomActivity_ViewBinding(final MoreRoomActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing. The message names both the field and the method bound to that
    // one view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores rapid repeat taps, so back runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if the id is absent or the view is not of the stated type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreRoomActivity target = this.target;
    // A second unbind throws instead of acting on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recycleView = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the back view's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
