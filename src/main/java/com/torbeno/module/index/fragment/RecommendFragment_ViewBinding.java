/*
 * Connects RecommendFragment's tab layout and pager fields to the inflated layout and wires the
 * menu view's click to onClickMenu. unbind undoes both and may run only once.
 */
package com.torbeno.module.index.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CustomSlidingTabLayout;
import com.torbeno.module.index.R;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View ivMenuView;

  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", CustomSlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onClickMenu'");
    ivMenuView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so rapid taps
    // call onClickMenu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMenu(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
  }
}
