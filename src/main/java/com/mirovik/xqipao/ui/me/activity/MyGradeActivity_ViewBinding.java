/*
 * Binds MyGradeActivity's annotated fields to views found in its window. Clicks on the back arrow,
 * the ry block and tv_right are routed to onClick, each through a DebouncingOnClickListener. The
 * constructor needs the layout already set so that every required view exists. unbind clears those
 * fields and listeners and may run only once.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.xqipao.utils.view.NoScrollViewPager;
import com.torbeno.rtc.R;
import com.stx.xhb.xbanner.XBanner;

public class MyGradeActivity_ViewBinding implements Unbinder {
  private MyGradeActivity target;

  private View ivBackView;

  private View ryView;

  private View tvRightView;

  /**
   * Searches from the window's decor view, so any view in the activity's hierarchy can be found.
   */
  public MyGradeActivity_ViewBinding(MyGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyGradeActivity_ViewBinding(final MyGradeActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click target, so its view is found once, cast for the field,
    // and kept in ivBackView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one call, so a missing view or wrong type
    // fails here rather than later in the activity.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.xbanner = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.no_scroll_viewpager, "field 'noScrollViewPager'", NoScrollViewPager.class);
    target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly1, "field 'ly1'", LinearLayout.class);
    target.ly2 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.ly2, "field 'ly2'", LinearLayout.class);
    target.ly3 = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.ly3, "field 'ly3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ry, "field 'ry' and method 'onClick'");
    target.ry = Utils.castView(view, R.id.ry, "field 'ry'", RelativeLayout.class);
    ryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_jue = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_jue, "field 'tv_jue'", TextView.class);
    // tv_right has no field in MyGradeActivity; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing target first means a second call finds it null and throws, so each binding is
   * released at most once.
   */
  @Override
  public void unbind() {
    MyGradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.xbanner = null;
    target.noScrollViewPager = null;
    target.ly1 = null;
    target.ly2 = null;
    target.ly3 = null;
    target.ry = null;
    target.tv_jue = null;

    // Removing the listeners stops these views from reaching the activity's onClick after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ryView.setOnClickListener(null);
    ryView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
