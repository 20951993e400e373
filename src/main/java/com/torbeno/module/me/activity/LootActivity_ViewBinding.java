/*
 * Connects LootActivity's five view fields and routes clicks on the back, rule, record and
 * recharge views to its single onViewClicked handler, which branches on the clicked id. The four
 * clickable views are held only here, so that unbind can remove their listeners. unbind may run
 * only once: it nulls the activity's fields, then detaches and drops the four views.
 */
package com.torbeno.module.me.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.torbeno.module.me.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LootActivity_ViewBinding implements Unbinder {
  private LootActivity target;

  private View view53a;

  private View view8ee;

  private View view7cc;

  private View viewadd;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set.
   */
  public LootActivity_ViewBinding(LootActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LootActivity_ViewBinding(final LootActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view is not of the requested type, naming
    // the field from the description string.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.vfSwitcher = Utils.findRequiredViewAsType(source, R.id.vf_switcher, "field 'vfSwitcher'", ViewFlipper.class);
    // These clickable views have no fields on the activity, so this binding keeps the only
    // references to them.
    view = Utils.findRequiredView(source, R.id.ry_back, "method 'onViewClicked'");
    view53a = view;
    // Each listener passes on the clicked view, because all four views share onViewClicked and are
    // told apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_loot_rule, "method 'onViewClicked'");
    view8ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_record, "method 'onViewClicked'");
    view7cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    viewadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LootActivity target = this.target;
    // A repeat call throws here, before any field is cleared a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.tv_balance = null;
    target.mTabLayout = null;
    target.viewpager = null;
    target.vfSwitcher = null;

    // The anonymous listeners hold the activity, so detaching them stops the views from keeping it
    // reachable.
    view53a.setOnClickListener(null);
    view53a = null;
    view8ee.setOnClickListener(null);
    view8ee = null;
    view7cc.setOnClickListener(null);
    view7cc = null;
    viewadd.setOnClickListener(null);
    viewadd = null;
  }
}
