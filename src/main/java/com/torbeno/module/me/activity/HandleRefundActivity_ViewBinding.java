/*
 * Connects the refund-handling screen's views to fields on HandleRefundActivity and routes clicks
 * on four of them to the activity's handlers, implementing ButterKnife's Unbinder. The constructor
 * finds each view by id in the source tree, casts it to the field's type and stores it on the
 * activity. Each clickable view is also kept in a field here, so that unbind can later remove its
 * listener. unbind may run only once after construction: it nulls every view field on the
 * activity, clears the four listeners and drops the views held here.
 */
package com.torbeno.module.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;
import com.torbeno.module.me.widget.AppealDesView;
import com.torbeno.module.me.widget.OrderInfoView;
import com.torbeno.module.me.widget.OrderNumberTimeView;
import com.torbeno.module.me.widget.RefundDesView;
import com.torbeno.module.me.widget.RefundInfoView;

public class HandleRefundActivity_ViewBinding implements Unbinder {
  private HandleRefundActivity target;

  private View view1934;

  private View view8c1;

  private View view5ee;

  private View view82d;

  /**
   * Uses the window's decor view as the root of every lookup, so the activity's content must
   * already be set or the required lookups fail.
   */
  public HandleRefundActivity_ViewBinding(HandleRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HandleRefundActivity_ViewBinding(final HandleRefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the tree, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_quit, "field 'ivQuit' and method 'onViewClicked'");
    target.ivQuit = Utils.castView(view, R.id.iv_quit, "field 'ivQuit'", ImageView.class);
    view1934 = view;
    // DebouncingOnClickListener drops a click that arrives too soon after one it has just handled,
    // so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The quit icon and the refund info view both call onViewClicked, which gets the clicked
        // view so it can tell the two apart by id.
        target.onViewClicked(clickedView);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.refundDexView = Utils.findRequiredViewAsType(source, R.id.refund_dex_view, "field 'refundDexView'", RefundDesView.class);
    view = Utils.findRequiredView(source, R.id.refund_info_view, "field 'refundInfoView' and method 'onViewClicked'");
    target.refundInfoView = Utils.castView(view, R.id.refund_info_view, "field 'refundInfoView'", RefundInfoView.class);
    view8c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.orderInfoView = Utils.findRequiredViewAsType(source, R.id.order_info_view, "field 'orderInfoView'", OrderInfoView.class);
    target.orderNumTimeView = Utils.findRequiredViewAsType(source, R.id.order_num_time_view, "field 'orderNumTimeView'", OrderNumberTimeView.class);
    // The confirm and look-description buttons call handlers that take no arguments, so the
    // clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.tv_confirm_complete, "field 'tvConfirmComplete' and method 'onConfirm'");
    target.tvConfirmComplete = Utils.castView(view, R.id.tv_confirm_complete, "field 'tvConfirmComplete'", TextView.class);
    view5ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_des, "field 'tvLookDes' and method 'onLookDes'");
    target.tvLookDes = Utils.castView(view, R.id.tv_look_des, "field 'tvLookDes'", TextView.class);
    view82d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLookDes();
      }
    });
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.appealDexView = Utils.findRequiredViewAsType(source, R.id.appeal_dex_view, "field 'appealDexView'", AppealDesView.class);
  }

  @Override
  public void unbind() {
    HandleRefundActivity target = this.target;
    // A second call to unbind fails here, before it can touch fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQuit = null;
    target.tvResult = null;
    target.tvReason = null;
    target.refundDexView = null;
    target.refundInfoView = null;
    target.orderInfoView = null;
    target.orderNumTimeView = null;
    target.tvConfirmComplete = null;
    target.tvLookDes = null;
    target.llUser = null;
    target.appealDexView = null;

    // Each anonymous listener holds the activity, so removing the listeners stops the views from
    // keeping it reachable after unbind.
    view1934.setOnClickListener(null);
    view1934 = null;
    view8c1.setOnClickListener(null);
    view8c1 = null;
    view5ee.setOnClickListener(null);
    view5ee = null;
    view82d.setOnClickListener(null);
    view82d = null;
  }
}
