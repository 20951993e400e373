/*
 * Looks up each child view of an OrderNumberTimeView by id, stores it in the matching target
 * field, and routes taps on the copy icon to the target's onViewClicked. The constructor does
 * every lookup at once and throws on the first view that is missing or has the wrong type. unbind
 * undoes this by clearing each field and removing the click listener. An instance can be unbound
 * only once, because the first call drops its target reference.
 */
package com.torbeno.module.me.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class OrderNumberTimeView_ViewBinding implements Unbinder {
  private OrderNumberTimeView target;

  /**
   * Holds the copy icon so that unbind can remove its click listener later.
   */
  private View view2131427633;

  @UiThread
  public OrderNumberTimeView_ViewBinding(OrderNumberTimeView target) {
    // When the target is its own source, the view itself is the root searched for ids.
    this(target, target);
  }

  @UiThread
  public OrderNumberTimeView_ViewBinding(final OrderNumberTimeView target, View source) {
    this.target = target;

    View view;
    target.tvOrderNumberTxt = Utils.findRequiredViewAsType(source, R.id.tv_order_number_txt, "field 'tvOrderNumberTxt'", TextView.class);
    target.tvOrderTimeTxt = Utils.findRequiredViewAsType(source, R.id.tv_order_time_txt, "field 'tvOrderTimeTxt'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // The view is found as a plain View first, so the same reference can be cast into the field
    // and also given the listener.
    view = Utils.findRequiredView(source, R.id.iv_copy_num, "field 'ivCopyNum' and method 'onViewClicked'");
    target.ivCopyNum = Utils.castView(view, R.id.iv_copy_num, "field 'ivCopyNum'", ImageView.class);
    view2131427633 = view;
    // The debouncing listener filters out rapid repeated taps before forwarding the click to the
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    target.tvMemoContent = Utils.findRequiredViewAsType(source, R.id.tv_memo_content, "field 'tvMemoContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNumberTimeView target = this.target;
    // A second call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumberTxt = null;
    target.tvOrderTimeTxt = null;
    target.tvOrderNumber = null;
    target.ivCopyNum = null;
    target.tvOrderTime = null;
    target.tvMemo = null;
    target.tvMemoContent = null;

    view2131427633.setOnClickListener(null);
    view2131427633 = null;
  }
}
