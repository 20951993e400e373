/*
 * Binds MoreUserActivity's back button, title, list and refresh layout from a root view, and
 * routes back clicks to target.back; unbind reverses it. The one-argument constructor uses the
 * window's decor view as that root.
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

public class MoreUserActivity_ViewBinding implements Unbinder {
  private MoreUserActivity target;

  private View ivBackView;

  @UiThread
  public MoreUserActivity_ViewBinding(MoreUserActivity target) {
    // The root is the whole window, so the ids are looked up across the activity's entire layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreUserActivity_ViewBinding(final MoreUserActivity target, View source) {
    this.target = target;

    View view;
    // Throws when iv_back is absent; the text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive within the same frame, so back
    // runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreUserActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recycleView = null;
    target.smartRefreshLayout = null;

    // ivBackView is kept only so this listener, which refers to the activity, can be removed.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
