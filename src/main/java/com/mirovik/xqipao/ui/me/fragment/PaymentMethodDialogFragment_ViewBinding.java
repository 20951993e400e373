/*
 * Connects PaymentMethodDialogFragment's annotated fields to views in the inflated layout and
 * sends clicks on the two payment rows and the pay button to onViewClicked. The constructor looks
 * up each view by id and fails at once if it is missing or of the wrong type. The three clickable
 * views are also kept here so unbind can remove their listeners. unbind nulls every field it set,
 * and it may run only once for each binding.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class PaymentMethodDialogFragment_ViewBinding implements Unbinder {
  private PaymentMethodDialogFragment target;

  /**
   * Kept apart from the fragment's own field because unbind clears that field first and still
   * needs this view afterwards to detach its listener.
   */
  private View rlWeixinPayView;

  private View rlZhifubaoPayView;

  private View tvPaymentView;

  @UiThread
  public PaymentMethodDialogFragment_ViewBinding(final PaymentMethodDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    // findRequiredView is split from castView here so the untyped view can keep the click listener
    // while the typed cast goes to the fragment field.
    view = Utils.findRequiredView(source, R.id.rl_weixin_pay, "field 'rlWeixinPay' and method 'onViewClicked'");
    target.rlWeixinPay = Utils.castView(view, R.id.rl_weixin_pay, "field 'rlWeixinPay'", RelativeLayout.class);
    rlWeixinPayView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhifubao_pay, "field 'rlZhifubaoPay' and method 'onViewClicked'");
    target.rlZhifubaoPay = Utils.castView(view, R.id.rl_zhifubao_pay, "field 'rlZhifubaoPay'", RelativeLayout.class);
    rlZhifubaoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    tvPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodDialogFragment target = this.target;
    // A second unbind call, or a call after a failed bind, throws instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.ivWeixin = null;
    target.rlWeixinPay = null;
    target.ivZhifubao = null;
    target.rlZhifubaoPay = null;
    target.tvPayment = null;

    // Removing the listeners drops the view's reference to the anonymous listener, which holds the
    // fragment.
    rlWeixinPayView.setOnClickListener(null);
    rlWeixinPayView = null;
    rlZhifubaoPayView.setOnClickListener(null);
    rlZhifubaoPayView = null;
    tvPaymentView.setOnClickListener(null);
    tvPaymentView = null;
  }
}
