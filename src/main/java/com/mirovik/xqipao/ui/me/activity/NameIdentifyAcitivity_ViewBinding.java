/*
 * Wires an identity-verification screen's views into fields of the given activity and sends clicks
 * on its back button and finish view to that activity's onViewClicked. The constructor finds every
 * view under a root view and fails if any id is missing. unbind reverses the work: it clears the
 * fields and listeners, and it may run only once per binding.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.torbeno.rtc.R;

public class NameIdentifyAcitivity_ViewBinding implements Unbinder {
  private NameIdentifyAcitivity target;

  /**
   * Clickable views are kept here so that unbind can detach their listeners later; the target
   * holds no field for them.
   */
  private View ivBack;

  private View tvFinish;

  public NameIdentifyAcitivity_ViewBinding(NameIdentifyAcitivity target) {
    // The window's decor view is used as the search root, so lookups only succeed once the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public NameIdentifyAcitivity_ViewBinding(final NameIdentifyAcitivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // This id and the next come from a second resource class, so both R classes must stay in the
    // same layout hierarchy.
    target.mTvTipSuccess = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_tip_success, "field 'mTvTipSuccess'", TextView.class);
    target.mLLSuccess = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.ll_success, "field 'mLLSuccess'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both views share one handler, and the target tells them apart by the clickedView it
    // receives.
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.tv_finish, "method 'onViewClicked'");
    tvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NameIdentifyAcitivity target = this.target;
    // target is nulled before the cleanup below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mTvTipSuccess = null;
    target.mLLSuccess = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity once the binding
    // is released.
    ivBack.setOnClickListener(null);
    ivBack = null;
    tvFinish.setOnClickListener(null);
    tvFinish = null;
  }
}
