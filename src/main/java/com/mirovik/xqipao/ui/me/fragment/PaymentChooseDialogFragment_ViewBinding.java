/*
 * Sets PaymentChooseDialogFragment's six bound views and makes the two payment rows and the pay
 * button call its onViewClicked. The three click views are also kept here so that unbind can
 * remove their listeners after it nulls the fragment's fields. unbind may be called only once; a
 * second call throws.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class PaymentChooseDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private PaymentChooseDialogFragment target;

  /**
   * Kept only so unbind can detach the listeners on these three views.
   */
  private View rlWeixinPayClick;
  private View rlZhifubaoPayClick;
  private View tvPaymentClick;

  public PaymentChooseDialogFragment_ViewBinding(final PaymentChooseDialogFragment target,
      View source) {
    this.target = target;

    // The ids come from com.torbeno.room.R, but the layout comes from com.mirovik.fvoice.R, so that
    // layout must contain these ids. A missing one throws here.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    View view;
    // Fetched as a plain View because it is both cast into rlWeixinPay and given a click listener.
    view = Utils.findRequiredView(source, R.id.rl_weixin_pay, "field 'rlWeixinPay' and method 'onViewClicked'");
    target.rlWeixinPay = Utils.castView(view, R.id.rl_weixin_pay, "field 'rlWeixinPay'", RelativeLayout.class);
    rlWeixinPayClick = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable has run, so a
    // fast double tap on pay calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which switches on p0's id to choose a channel
        // or to pay.
        target.onViewClicked(p0);
      }
    });
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhifubao_pay, "field 'rlZhifubaoPay' and method 'onViewClicked'");
    target.rlZhifubaoPay = Utils.castView(view, R.id.rl_zhifubao_pay, "field 'rlZhifubaoPay'", RelativeLayout.class);
    rlZhifubaoPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    tvPaymentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentChooseDialogFragment target = this.target;
    // A second unbind throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.ivWeixin = null;
    target.rlWeixinPay = null;
    target.ivZhifubao = null;
    target.rlZhifubaoPay = null;
    target.tvPayment = null;

    // Listeners are removed so the views no longer hold callbacks that capture the dialog
    // fragment.
    rlWeixinPayClick.setOnClickListener(null);
    rlWeixinPayClick = null;
    rlZhifubaoPayClick.setOnClickListener(null);
    rlZhifubaoPayClick = null;
    tvPaymentClick.setOnClickListener(null);
    tvPaymentClick = null;
  }
}
