/*
 * Binds WelfareCenterActivity's views from a root view and sends clicks on six views to
 * onViewClicked. The constructor finds each view by id, casts it to the field's type and keeps
 * each clickable view so unbind can detach its listener. unbind clears the activity's view fields
 * and listeners and may run only once.
 */
package com.torbeno.module.me.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class WelfareCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private WelfareCenterActivity target;

  private View sw0ClickView;

  private View ivSignClickView;

  private View ivBackClickView;

  private View ryGetPointClickView;

  private View lyPointDetailsClickView;

  private View ryMoreClickView;

  public WelfareCenterActivity_ViewBinding(WelfareCenterActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WelfareCenterActivity_ViewBinding(final WelfareCenterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, with the field named in the message.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    // sw0 is both a field and a click source, so it is found once, cast, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.sw0, "field 'sw0' and method 'onViewClicked'");
    target.sw0 = Utils.castView(view, R.id.sw0, "field 'sw0'", Switch.class);
    sw0ClickView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap gives one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSignDay = Utils.findRequiredViewAsType(source, R.id.rv_sign_day, "field 'rvSignDay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'iv_sign' and method 'onViewClicked'");
    target.iv_sign = Utils.castView(view, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
    ivSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.iv_wefare = Utils.findRequiredViewAsType(source, R.id.iv_wefare, "field 'iv_wefare'", ImageView.class);
    // These views only take clicks, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_get_point, "method 'onViewClicked'");
    ryGetPointClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_point_details, "method 'onViewClicked'");
    lyPointDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_more, "method 'onViewClicked'");
    ryMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelfareCenterActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding these views after unbinding.
    target.viewpager = null;
    target.mTabLayout = null;
    target.sw0 = null;
    target.rvSignDay = null;
    target.iv_sign = null;
    target.tvIntegral = null;
    target.iv_wefare = null;

    // Removing each listener drops the inner class that refers to the activity.
    sw0ClickView.setOnClickListener(null);
    sw0ClickView = null;
    ivSignClickView.setOnClickListener(null);
    ivSignClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ryGetPointClickView.setOnClickListener(null);
    ryGetPointClickView = null;
    lyPointDetailsClickView.setOnClickListener(null);
    lyPointDetailsClickView = null;
    ryMoreClickView.setOnClickListener(null);
    ryMoreClickView = null;
  }
}
