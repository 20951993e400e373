/*
 * Wires the balance screen's views into a BalanceActivity and sends every tap to that activity's
 * one onClick method. The constructor finds each view in the given root and stores it in the
 * activity's fields. For each clickable view it also installs a debounced listener and keeps the
 * view in a private field of this class. unbind may run only once afterwards: it nulls the
 * activity's fields, then uses the kept views to detach every listener. All lookups are required,
 * so a layout missing any id fails at construction, not at first use.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects a second call.
   */
  private BalanceActivity target;

  /**
   * Kept only so unbind can remove the listener later; every other ...ClickView field follows the
   * same pattern.
   */
  private View rl6ClickView;

  private View rl10ClickView;

  private View rl30ClickView;

  private View rl50ClickView;

  private View rl100ClickView;

  private View rlWeixinPayClickView;

  private View rlZhifubaoPayClickView;

  private View rlUnionpayPayClickView;

  private View rlWeixinJoinpayClickView;

  private View rlZhifubaoJoinpayClickView;

  private View rlOtherPayClickView;

  private View tvPaymentClickView;

  private View ivBackClickView;

  private View tvRecordClickView;

  /**
   * Binds against the window's decor view, so every id must resolve somewhere in the whole window
   * tree. The activity's content view must already be set before this runs, or the required
   * lookups throw.
   */
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it; that captured reference is
   * why unbind detaches listeners instead of only nulling fields.
   */
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found once, cast into the target's field,
    // remembered in a ...ClickView field for unbind, and then given its listener.
    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The description string goes into the exception message if the id is absent. castView then
    // checks that the same view is a RelativeLayout before it is assigned.
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.rl_6, "field 'rl6' and method 'onClick'");
    target.rl6 = Utils.castView(view, com.mirovik.fvoice.R.id.rl_6, "field 'rl6'", RelativeLayout.class);
    rl6ClickView = view;
    // DebouncingOnClickListener calls doClick only while its shared gate is open, so rapid taps
    // across the bound views collapse to one. Every handler here calls the same onClick, so the
    // target must tell the views apart by the v it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.rl_10, "field 'rl10' and method 'onClick'");
    target.rl10 = Utils.castView(view, com.mirovik.fvoice.R.id.rl_10, "field 'rl10'", RelativeLayout.class);
    rl10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.rl_30, "field 'rl30' and method 'onClick'");
    target.rl30 = Utils.castView(view, com.mirovik.fvoice.R.id.rl_30, "field 'rl30'", RelativeLayout.class);
    rl30ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.rl_50, "field 'rl50' and method 'onClick'");
    target.rl50 = Utils.castView(view, com.mirovik.fvoice.R.id.rl_50, "field 'rl50'", RelativeLayout.class);
    rl50ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.rl_100, "field 'rl100' and method 'onClick'");
    target.rl100 = Utils.castView(view, com.mirovik.fvoice.R.id.rl_100, "field 'rl100'", RelativeLayout.class);
    rl100ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each pay option's icon is bound as a plain field with no listener; only the row view that
    // follows it gets one.
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_weixin_pay, "field 'rlWeixinPay' and method 'onClick'");
    target.rlWeixinPay = Utils.castView(view, R.id.rl_weixin_pay, "field 'rlWeixinPay'", RelativeLayout.class);
    rlWeixinPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhifubao_pay, "field 'rlZhifubaoPay' and method 'onClick'");
    target.rlZhifubaoPay = Utils.castView(view, R.id.rl_zhifubao_pay, "field 'rlZhifubaoPay'", RelativeLayout.class);
    rlZhifubaoPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_unionpay = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_unionpay, "field 'iv_unionpay'", ImageView.class);
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.rl_unionpay_pay, "field 'rl_unionpay_pay' and method 'onClick'");
    target.rl_unionpay_pay = Utils.castView(view, com.mirovik.fvoice.R.id.rl_unionpay_pay, "field 'rl_unionpay_pay'", RelativeLayout.class);
    rlUnionpayPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_joinpay_weixin = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_joinpay_weixin, "field 'iv_joinpay_weixin'", ImageView.class);
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.rl_weixin_joinpay, "field 'rl_weixin_joinpay' and method 'onClick'");
    target.rl_weixin_joinpay = Utils.castView(view, com.mirovik.fvoice.R.id.rl_weixin_joinpay, "field 'rl_weixin_joinpay'", RelativeLayout.class);
    rlWeixinJoinpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_join_zhifubao = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_join_zhifubao, "field 'iv_join_zhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.rl_zhifubao_joinpay, "field 'rl_zhifubao_joinpay' and method 'onClick'");
    target.rl_zhifubao_joinpay = Utils.castView(view, com.mirovik.fvoice.R.id.rl_zhifubao_joinpay, "field 'rl_zhifubao_joinpay'", RelativeLayout.class);
    rlZhifubaoJoinpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_other = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_other, "field 'iv_other'", ImageView.class);
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.rl_other_pay, "field 'rl_other_pay' and method 'onClick'");
    target.rl_other_pay = Utils.castView(view, com.mirovik.fvoice.R.id.rl_other_pay, "field 'rl_other_pay'", RelativeLayout.class);
    rlOtherPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_pay = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_pay, "field 'tv_pay'", TextView.class);
    // ry_payment is typed as RelativeLayout, so the layout's view for this id must be a
    // RelativeLayout or the typed lookup throws.
    target.ry_payment = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.ry_payment, "field 'ry_payment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onClick'");
    target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    tvPaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No listeners are installed from here until iv_back; these views are only stored in the
    // activity.
    target.edCustom = Utils.findRequiredViewAsType(source, R.id.ed_custom, "field 'edCustom'", EditText.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.iv_other_img = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_other_img, "field 'iv_other_img'", ImageView.class);
    target.tv_other_pay = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_other_pay, "field 'tv_other_pay'", TextView.class);
    // iv_back and tv_record have no field in the activity. Each is kept only in this class, where
    // unbind can reach it to clear the listener.
    view = Utils.findRequiredView(source, com.torbeno.rtc.R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.torbeno.rtc.R.id.tv_record, "method 'onClick'");
    tvRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Copies target into a local and nulls the field before anything else, so a repeated call throws
   * instead of running on cleared state.
   */
  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets these views be released if the activity outlives its
    // layout.
    target.tvBalance = null;
    target.rl6 = null;
    target.rl10 = null;
    target.rl30 = null;
    target.rl50 = null;
    target.rl100 = null;
    target.ivWeixin = null;
    target.rlWeixinPay = null;
    target.ivZhifubao = null;
    target.rlZhifubaoPay = null;
    target.iv_unionpay = null;
    target.rl_unionpay_pay = null;
    target.iv_joinpay_weixin = null;
    target.rl_weixin_joinpay = null;
    target.iv_join_zhifubao = null;
    target.rl_zhifubao_joinpay = null;
    target.iv_other = null;
    target.rl_other_pay = null;
    target.tv_pay = null;
    target.ry_payment = null;
    target.tvPayment = null;
    target.edCustom = null;
    target.mRecycleView = null;
    target.iv_other_img = null;
    target.tv_other_pay = null;

    // Each kept view has its listener set to null, so it no longer holds the listener and, through
    // it, the captured activity.
    rl6ClickView.setOnClickListener(null);
    rl6ClickView = null;
    rl10ClickView.setOnClickListener(null);
    rl10ClickView = null;
    rl30ClickView.setOnClickListener(null);
    rl30ClickView = null;
    rl50ClickView.setOnClickListener(null);
    rl50ClickView = null;
    rl100ClickView.setOnClickListener(null);
    rl100ClickView = null;
    rlWeixinPayClickView.setOnClickListener(null);
    rlWeixinPayClickView = null;
    rlZhifubaoPayClickView.setOnClickListener(null);
    rlZhifubaoPayClickView = null;
    rlUnionpayPayClickView.setOnClickListener(null);
    rlUnionpayPayClickView = null;
    rlWeixinJoinpayClickView.setOnClickListener(null);
    rlWeixinJoinpayClickView = null;
    rlZhifubaoJoinpayClickView.setOnClickListener(null);
    rlZhifubaoJoinpayClickView = null;
    rlOtherPayClickView.setOnClickListener(null);
    rlOtherPayClickView = null;
    tvPaymentClickView.setOnClickListener(null);
    tvPaymentClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvRecordClickView.setOnClickListener(null);
    tvRecordClickView = null;
  }
}
