/*
 * The constructor looks up four required views under source and assigns them to the activity's
 * fields. It then routes back-view clicks through a debouncing listener, and unbind reverses all
 * of this. The one-argument constructor uses the window's decor view as source, so the content
 * view must already be set. The text passed to each find call names the field or method used in
 * the error when an id is missing.
 */
package com.torbeno.module.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;
import com.torbeno.module.me.widget.OrderInfoView;
import com.torbeno.module.me.widget.OrderNumberTimeView;
import com.torbeno.module.me.widget.UserTakeTipsView;

/**
 * Binds UserOrderDetailActivity's title, tips, order info and number/time views, and sends
 * back-button clicks to onViewClicked. Written by hand in the generated form.
 */
public class UserOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as already cleared.
   */
  private UserOrderDetailActivity target;

  /**
   * Kept so that unbind can remove the listener set here.
   */
  private View viewIvBack;

  @UiThread
  public UserOrderDetailActivity_ViewBinding(UserOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderDetailActivity_ViewBinding(final UserOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.userTakeTipsView = Utils.findRequiredViewAsType(source, R.id.take_tips_view, "field 'userTakeTipsView'", UserTakeTipsView.class);
    target.orderInfoView = Utils.findRequiredViewAsType(source, R.id.order_info_view, "field 'orderInfoView'", OrderInfoView.class);
    target.orderNumTimeView = Utils.findRequiredViewAsType(source, R.id.order_num_time_view, "field 'orderNumTimeView'", OrderNumberTimeView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.userTakeTipsView = null;
    target.orderInfoView = null;
    target.orderNumTimeView = null;

    // The listener captures target, so removing it lets the activity be released.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
