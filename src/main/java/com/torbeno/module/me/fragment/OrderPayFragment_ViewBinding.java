/*
 * Binds the pay sheet's views and routes clicks on the cancel text and the action button to the
 * single onViewClicked handler, which tells them apart by view id. unbind clears the fields and
 * listeners and may run only once.
 */
package com.torbeno.module.me.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class OrderPayFragment_ViewBinding implements Unbinder {
  private OrderPayFragment target;

  /**
   * Holds the cancel view so that unbind can remove its listener; the next field does the same for
   * the action button.
   */
  private View view2131428205;

  private View view2131427413;

  public OrderPayFragment_ViewBinding(final OrderPayFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: inflation fails loudly if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131428205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // The divider lines are bound as plain View with no type cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
    target.tvTitlePay = Utils.findRequiredViewAsType(source, R.id.tv_title_pay, "field 'tvTitlePay'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onViewClicked'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    view2131427413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvTotal = null;
    target.tvUnit = null;
    target.line = null;
    target.ivCoin = null;
    target.tvTitlePay = null;
    target.tvBalance = null;
    target.line1 = null;
    target.tvProtocol = null;
    target.btnAction = null;

    // Detaching both listeners drops the views' references back to the fragment.
    view2131428205.setOnClickListener(null);
    view2131428205 = null;
    view2131427413.setOnClickListener(null);
    view2131427413 = null;
  }
}
