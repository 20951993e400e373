/*
 * Binds the nine view fields of OrderResultActivity to the views with matching ids. Clicks on both
 * the quit image and the refund text go to the single onViewClicked(View), which gets the clicked
 * view so the activity can branch on its id. unbind sets every field to null and then removes both
 * listeners through the references it kept.
 */
package com.torbeno.module.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;
import com.torbeno.module.me.widget.OrderInfoView;
import com.torbeno.module.me.widget.OrderNumberTimeView;

public class OrderResultActivity_ViewBinding implements Unbinder {
  private OrderResultActivity target;

  /**
   * These two references remain after unbind sets the activity's fields to null, so their
   * listeners can still be removed.
   */
  private View view2131427698;

  private View view2131428262;

  @UiThread
  public OrderResultActivity_ViewBinding(OrderResultActivity target) {
    // Searching from the decor view covers the whole window's content, so every id must be in the
    // inflated layout when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderResultActivity_ViewBinding(final OrderResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_quit, "field 'ivQuit' and method 'onViewClicked'");
    target.ivQuit = Utils.castView(view, R.id.iv_quit, "field 'ivQuit'", ImageView.class);
    view2131427698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself; the activity compares its id with R.id.iv_quit.
        target.onViewClicked(p0);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.orderInfoView = Utils.findRequiredViewAsType(source, R.id.order_info_view, "field 'orderInfoView'", OrderInfoView.class);
    target.orderNumTimeView = Utils.findRequiredViewAsType(source, R.id.order_num_time_view, "field 'orderNumTimeView'", OrderNumberTimeView.class);
    // The local view is reused for the second click target; the first one was already saved in
    // view2131427698.
    view = Utils.findRequiredView(source, R.id.tv_handle_refund, "field 'tvHandleRefund' and method 'onViewClicked'");
    target.tvHandleRefund = Utils.castView(view, R.id.tv_handle_refund, "field 'tvHandleRefund'", TextView.class);
    view2131428262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemoContent = Utils.findRequiredViewAsType(source, R.id.tv2_memo_content, "field 'tvMemoContent'", TextView.class);
    target.rlRefundMemo = Utils.findRequiredViewAsType(source, R.id.rl_refund_memo, "field 'rlRefundMemo'", RelativeLayout.class);
    target.tv_tv_memo_content_txt = Utils.findRequiredViewAsType(source, R.id.tv_tv_memo_content_txt, "field 'tv_tv_memo_content_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderResultActivity target = this.target;
    // unbind may run only once; a second call throws instead of touching fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQuit = null;
    target.tvResult = null;
    target.tvReason = null;
    target.orderInfoView = null;
    target.orderNumTimeView = null;
    target.tvHandleRefund = null;
    target.tvMemoContent = null;
    target.rlRefundMemo = null;
    target.tv_tv_memo_content_txt = null;

    view2131427698.setOnClickListener(null);
    view2131427698 = null;
    view2131428262.setOnClickListener(null);
    view2131428262 = null;
  }
}
