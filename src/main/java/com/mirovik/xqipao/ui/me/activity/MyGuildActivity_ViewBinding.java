/*
 * Binds MyGuildActivity's four text fields to views in its window and forwards clicks on iv_back
 * and tv_action to onViewClicked through debouncing listeners. unbind reverses both and may run
 * only once.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;

public class MyGuildActivity_ViewBinding implements Unbinder {
  private MyGuildActivity target;

  private View ivBackView;

  private View tvActionView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public MyGuildActivity_ViewBinding(MyGuildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyGuildActivity_ViewBinding(final MyGuildActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvGuildName = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_guild_name, "field 'mTvGuildName'", TextView.class);
    target.mTvGuildId = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_guild_id, "field 'mTvGuildId'", TextView.class);
    target.mTvDays = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_days, "field 'mTvDays'", TextView.class);
    // iv_back and tv_action have no fields; their views are kept only so unbind can detach the
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onViewClicked'");
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target before anything else makes a repeated unbind throw instead of running twice.
   */
  @Override
  public void unbind() {
    MyGuildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvGuildName = null;
    target.mTvGuildId = null;
    target.mTvDays = null;

    // Dropping the listeners removes the views' path to the activity through onViewClicked.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvActionView.setOnClickListener(null);
    tvActionView = null;
  }
}
