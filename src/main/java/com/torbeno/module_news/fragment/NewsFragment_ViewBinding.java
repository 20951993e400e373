/*
 * Looks up the fragment's views in the inflated layout under source, stores them in the fragment's
 * fields and wires click listeners that forward to its handlers; unbind reverses both. Every
 * lookup is required, so a missing id or wrong view type throws IllegalStateException partway
 * through construction. Clicked views are also kept here so unbind can detach their listeners.
 */
package com.torbeno.module_news.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseConversationList;
import com.torbeno.module_news.R;
import com.torbeno.module_news.widget.NewsItemView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null marks the bindings as already
   * released.
   */
  private NewsFragment target;

  /**
   * These hold clicked views only so unbind can remove their listeners; friendListView,
   * openNotificationView and closeNotificationView have no matching field on the fragment.
   */
  private View sysView;
  private View orderView;
  private View openOrderView;
  private View searchView;
  private View friendListView;
  private View openNotificationView;
  private View closeNotificationView;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    // The description string only feeds the exception message raised when the id is absent or the
    // view is not a NestedScrollView.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.conversationListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'conversationListView'", EaseConversationList.class);
    // Scratch reference reused for each view that needs a listener.
    View view;
    // Found untyped first because the same view is needed cast, for the field, and as a plain
    // View, for the listener.
    view = Utils.findRequiredView(source, R.id.niv_sys, "field 'mNivSys' and method 'onViewClicked'");
    target.mNivSys = Utils.castView(view, R.id.niv_sys, "field 'mNivSys'", NewsItemView.class);
    sysView = view;
    // The debouncing listener's enable flag is shared by all such listeners and reset on the main
    // thread's next pass, so a second tap before then is dropped; passing p0 lets onViewClicked
    // tell its five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv_order, "field 'mNivOrder' and method 'orderClick'");
    target.mNivOrder = Utils.castView(view, R.id.niv_order, "field 'mNivOrder'", NewsItemView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // orderClick takes no argument because only this view is routed to it.
        target.orderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.niv_open_order, "field 'mNivDemand' and method 'openOrderClick'");
    target.mNivDemand = Utils.castView(view, R.id.niv_open_order, "field 'mNivDemand'", NewsItemView.class);
    openOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOrderClick();
      }
    });
    target.mClNotification = Utils.findRequiredViewAsType(source, R.id.cl_notification, "field 'mClNotification'", ConstraintLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mScrollViewPager = Utils.findRequiredViewAsType(source, R.id.mScrollViewPager, "field 'mScrollViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rel_search, "field 'rel_search' and method 'onViewClicked'");
    target.rel_search = Utils.castView(view, R.id.rel_search, "field 'rel_search'", RelativeLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No fragment field is filled for this id; the listener is its only binding.
    view = Utils.findRequiredView(source, R.id.iv_friend_list, "method 'onViewClicked'");
    friendListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_notification, "method 'onViewClicked'");
    openNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_notification, "method 'onViewClicked'");
    closeNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target becomes
    // null.
    NewsFragment target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNestedScrollView = null;
    target.conversationListView = null;
    target.mNivSys = null;
    target.mNivOrder = null;
    target.mNivDemand = null;
    target.mClNotification = null;
    target.mSmartRefreshLayout = null;
    target.mTabLayout = null;
    target.mScrollViewPager = null;
    target.rel_search = null;

    // Each anonymous listener captures the fragment, so detaching it stops the view from keeping
    // the fragment reachable.
    sysView.setOnClickListener(null);
    sysView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    openOrderView.setOnClickListener(null);
    openOrderView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    friendListView.setOnClickListener(null);
    friendListView = null;
    openNotificationView.setOnClickListener(null);
    openNotificationView = null;
    closeNotificationView.setOnClickListener(null);
    closeNotificationView = null;
  }
}
