/*
 * Binds the notice fragment's views from the inflated layout under source into its fields and
 * forwards clicks on six views to its handlers; unbind undoes both. Each lookup is required, so an
 * absent id or mismatched type throws IllegalStateException before construction finishes. The
 * clicked views are kept here for listener removal in unbind.
 */
package com.torbeno.module_news.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseConversationList;
import com.torbeno.module_news.R;
import com.torbeno.module_news.widget.NewsItemView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private NoticeFragment target;

  private View sysView;
  private View orderView;
  private View openOrderView;
  /**
   * These three views have no field on the fragment, so this binding is the only holder unbind can
   * use to clear their listeners.
   */
  private View friendListView;
  private View openNotificationView;
  private View closeNotificationView;

  public NoticeFragment_ViewBinding(final NoticeFragment target, View source) {
    this.target = target;

    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.conversationListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'conversationListView'", EaseConversationList.class);
    View view;
    // The description names both the field and the handler, so a failure message shows which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.niv_sys, "field 'mNivSys' and method 'onViewClicked'");
    target.mNivSys = Utils.castView(view, R.id.niv_sys, "field 'mNivSys'", NewsItemView.class);
    sysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked serves four views here, so it receives the clicked view to branch on its
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv_order, "field 'mNivOrder' and method 'orderClick'");
    target.mNivOrder = Utils.castView(view, R.id.niv_order, "field 'mNivOrder'", NewsItemView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced through a flag shared by all such listeners and reset on the main thread's
        // next pass, so two taps landing before then run only one handler.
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
    // Looked up with its concrete type in one step since no listener is attached.
    target.mClNotification = Utils.findRequiredViewAsType(source, R.id.cl_notification, "field 'mClNotification'", ConstraintLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Required even though only a listener is stored, so dropping this id from the layout fails
    // construction.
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
    NoticeFragment target = this.target;
    // Clearing twice throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNestedScrollView = null;
    target.conversationListView = null;
    target.mNivSys = null;
    target.mNivOrder = null;
    target.mNivDemand = null;
    target.mClNotification = null;
    target.mSmartRefreshLayout = null;

    // Removing each listener drops the fragment reference its anonymous class captured.
    sysView.setOnClickListener(null);
    sysView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    openOrderView.setOnClickListener(null);
    openOrderView = null;
    friendListView.setOnClickListener(null);
    friendListView = null;
    openNotificationView.setOnClickListener(null);
    openNotificationView = null;
    closeNotificationView.setOnClickListener(null);
    closeNotificationView = null;
  }
}
