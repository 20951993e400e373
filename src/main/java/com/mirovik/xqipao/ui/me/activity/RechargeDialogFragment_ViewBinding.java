/*
 * Binds the recharge dialog's views into fields of a RechargeDialogFragment and routes clicks on
 * nine of them to its onViewClicked method. The constructor looks up each view by id in the source
 * view and assigns it to the target. It keeps a private reference to each clickable view so that
 * unbind can later detach the listener. unbind clears the target's fields and those references,
 * and it may run only once per binding.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;

/**
 * Owns the link between one fragment instance and its views, from the constructor until unbind;
 * after unbind the target reference is null.
 */
public class RechargeDialogFragment_ViewBinding implements Unbinder {
  private RechargeDialogFragment target;

  /**
   * These view references exist only so unbind can remove the click listeners; the target's own
   * fields are nulled first and cannot be used for that.
   */
  private View payField1View;

  private View payField2View;

  private View payField3View;

  private View payField4View;

  private View payField5View;

  private View payField6View;

  private View paySubmitView;

  private View weixinPayView;

  private View zhifubaoPayView;

  /**
   * Each required lookup throws if the id is missing from source, so a layout lacking any of these
   * views fails here rather than on first use; the description string names the field in that
   * error.
   */
  public RechargeDialogFragment_ViewBinding(final RechargeDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_field1, "field 'llPayField1' and method 'onViewClicked'");
    target.llPayField1 = Utils.castView(view, R.id.ll_pay_field1, "field 'llPayField1'", LinearLayout.class);
    payField1View = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on a pay option or submit
    // reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onViewClicked, which must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_field2, "field 'llPayField2' and method 'onViewClicked'");
    target.llPayField2 = Utils.castView(view, R.id.ll_pay_field2, "field 'llPayField2'", LinearLayout.class);
    payField2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_field3, "field 'llPayField3' and method 'onViewClicked'");
    target.llPayField3 = Utils.castView(view, R.id.ll_pay_field3, "field 'llPayField3'", LinearLayout.class);
    payField3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_field4, "field 'llPayField4' and method 'onViewClicked'");
    target.llPayField4 = Utils.castView(view, R.id.ll_pay_field4, "field 'llPayField4'", LinearLayout.class);
    payField4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_field5, "field 'llPayField5' and method 'onViewClicked'");
    target.llPayField5 = Utils.castView(view, R.id.ll_pay_field5, "field 'llPayField5'", LinearLayout.class);
    payField5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_field6, "field 'llPayField6' and method 'onViewClicked'");
    target.llPayField6 = Utils.castView(view, R.id.ll_pay_field6, "field 'llPayField6'", LinearLayout.class);
    payField6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_submit, "field 'tvPaySubmit' and method 'onViewClicked'");
    target.tvPaySubmit = Utils.castView(view, R.id.tv_pay_submit, "field 'tvPaySubmit'", TextView.class);
    paySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ids come from other modules' R classes, so the fragment's layout must use those
    // modules' ids for the two pay rows, their icons and the list.
    target.ivWeixin = Utils.findRequiredViewAsType(source, com.torbeno.room.R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, com.torbeno.room.R.id.rl_weixin_pay, "field 'rlWeixinPay' and method 'onViewClicked'");
    target.rlWeixinPay = Utils.castView(view, com.torbeno.room.R.id.rl_weixin_pay, "field 'rlWeixinPay'", RelativeLayout.class);
    weixinPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZhifubao = Utils.findRequiredViewAsType(source, com.torbeno.room.R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, com.torbeno.room.R.id.rl_zhifubao_pay, "field 'rlZhifubaoPay' and method 'onViewClicked'");
    target.rlZhifubaoPay = Utils.castView(view, com.torbeno.room.R.id.rl_zhifubao_pay, "field 'rlZhifubaoPay'", RelativeLayout.class);
    zhifubaoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RechargeDialogFragment target = this.target;
    // A second call throws instead of silently passing, which makes double unbinding show up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding no longer holds the
    // fragment.
    this.target = null;

    target.tvPayTitle = null;
    target.tvPayType = null;
    target.llPayField1 = null;
    target.llPayField2 = null;
    target.llPayField3 = null;
    target.llPayField4 = null;
    target.llPayField5 = null;
    target.llPayField6 = null;
    target.tvPaySubmit = null;
    target.ivWeixin = null;
    target.rlWeixinPay = null;
    target.ivZhifubao = null;
    target.rlZhifubaoPay = null;
    target.mRecycleView = null;

    // Removing each listener stops a late click from calling onViewClicked on a fragment whose
    // view fields are already null.
    payField1View.setOnClickListener(null);
    payField1View = null;
    payField2View.setOnClickListener(null);
    payField2View = null;
    payField3View.setOnClickListener(null);
    payField3View = null;
    payField4View.setOnClickListener(null);
    payField4View = null;
    payField5View.setOnClickListener(null);
    payField5View = null;
    payField6View.setOnClickListener(null);
    payField6View = null;
    paySubmitView.setOnClickListener(null);
    paySubmitView = null;
    weixinPayView.setOnClickListener(null);
    weixinPayView = null;
    zhifubaoPayView.setOnClickListener(null);
    zhifubaoPayView = null;
  }
}
