/*
 * Binds JueFragment's view fields to views inside an inflated root and clears them again later.
 * The constructor looks up each view by id with Butter Knife's required lookups, which throw if a
 * view is missing or has the wrong type. The ids come from two different R classes. The ry layout
 * also gets a click listener that forwards to the fragment's onClick. unbind must be called only
 * once: it nulls every bound field and removes that listener.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.utils.view.NoScrollViewPager;
import com.stx.xhb.xbanner.XBanner;

public class JueFragment_ViewBinding implements Unbinder {
  private JueFragment target;

  /**
   * Keeps the ry view itself so unbind can still remove its click listener after the fragment's ry
   * field has been nulled.
   */
  private View ryView;

  public JueFragment_ViewBinding(final JueFragment target, View source) {
    this.target = target;

    View view;
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.no_scroll_viewpager, "field 'noScrollViewPager'", NoScrollViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ly1 = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.ly1, "field 'ly1'", LinearLayout.class);
    target.ly2 = Utils.findRequiredViewAsType(source, R.id.ly2, "field 'ly2'", LinearLayout.class);
    target.ly3 = Utils.findRequiredViewAsType(source, R.id.ly3, "field 'ly3'", LinearLayout.class);
    target.ly4 = Utils.findRequiredViewAsType(source, R.id.ly4, "field 'ly4'", LinearLayout.class);
    target.ly5 = Utils.findRequiredViewAsType(source, R.id.ly5, "field 'ly5'", LinearLayout.class);
    target.ly6 = Utils.findRequiredViewAsType(source, R.id.ly6, "field 'ly6'", LinearLayout.class);
    // The lookup message names both the field and the onClick method, because a missing view
    // breaks both bindings.
    view = Utils.findRequiredView(source, com.torbeno.rtc.R.id.ry, "field 'ry' and method 'onClick'");
    target.ry = Utils.castView(view, com.torbeno.rtc.R.id.ry, "field 'ry'", RelativeLayout.class);
    ryView = view;
    // The debouncing listener ignores repeated clicks that come in quick succession, so a burst of
    // taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_jue = Utils.findRequiredViewAsType(source, R.id.tv_jue, "field 'tv_jue'", TextView.class);
  }

  @Override
  public void unbind() {
    JueFragment target = this.target;
    // The first call nulls target, so a second unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbanner = null;
    target.noScrollViewPager = null;
    target.tvTitle = null;
    target.ly1 = null;
    target.ly2 = null;
    target.ly3 = null;
    target.ly4 = null;
    target.ly5 = null;
    target.ly6 = null;
    target.ry = null;
    target.tv_jue = null;

    // Removing the listener drops the anonymous class, which holds a reference to the fragment.
    ryView.setOnClickListener(null);
    ryView = null;
  }
}
