/*
 * Binds OkAmiTakeTipsView's fields to the views in its inflated layout and wires four buttons to
 * its onViewClicked, then reverses all of it in unbind. The constructor looks up each id in source
 * and fails if a view is missing or of the wrong type. It keeps the clickable views in its own
 * fields so unbind can detach their listeners after the target's fields are cleared. unbind works
 * once; a second call throws.
 */
package com.torbeno.module.me.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class OkAmiTakeTipsView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null value marks the binding as already released.
   */
  private OkAmiTakeTipsView target;

  /**
   * Private copies of the four clickable views that survive after unbind nulls the target's
   * fields.
   */
  private View tvRefuseView;
  private View tvAcceptView;
  private View tvOrderCompleteView;
  private View tvWatchBalanceView;

  /**
   * Uses the target itself as the lookup root, because the custom view inflates its layout into
   * itself.
   */
  public OkAmiTakeTipsView_ViewBinding(OkAmiTakeTipsView target) {
    this(target, target);
  }

  public OkAmiTakeTipsView_ViewBinding(final OkAmiTakeTipsView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is absent or the view is
    // not the expected class.
    target.ivSpot1 = Utils.findRequiredViewAsType(source, R.id.iv_spot1, "field 'ivSpot1'", ImageView.class);
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tvStep1'", TextView.class);
    target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step1, "field 'llStep1'", RelativeLayout.class);
    target.ivPro1 = Utils.findRequiredViewAsType(source, R.id.iv_pro1, "field 'ivPro1'", ImageView.class);
    target.ivSpot2 = Utils.findRequiredViewAsType(source, R.id.iv_spot2, "field 'ivSpot2'", ImageView.class);
    target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tvStep2'", TextView.class);
    target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step2, "field 'llStep2'", RelativeLayout.class);
    target.ivPro2 = Utils.findRequiredViewAsType(source, R.id.iv_pro2, "field 'ivPro2'", ImageView.class);
    target.ivSpot3 = Utils.findRequiredViewAsType(source, R.id.iv_spot3, "field 'ivSpot3'", ImageView.class);
    target.tvStep3 = Utils.findRequiredViewAsType(source, R.id.tv_step3, "field 'tvStep3'", TextView.class);
    target.llStep3 = Utils.findRequiredViewAsType(source, R.id.ll_step3, "field 'llStep3'", RelativeLayout.class);
    target.rlTp = Utils.findRequiredViewAsType(source, R.id.rl_tp, "field 'rlTp'", RelativeLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Clickable views are found and cast in two steps so that the raw View can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    tvRefuseView = view;
    // The debouncing listener filters rapid repeat taps before it passes the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'onViewClicked'");
    target.tvAccept = Utils.castView(view, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    tvAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_complete, "field 'tvOrderComplete' and method 'onViewClicked'");
    target.tvOrderComplete = Utils.castView(view, R.id.tv_order_complete, "field 'tvOrderComplete'", TextView.class);
    tvOrderCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_watch_balance, "field 'tvWatchBalance' and method 'onViewClicked'");
    target.tvWatchBalance = Utils.castView(view, R.id.tv_watch_balance, "field 'tvWatchBalance'", TextView.class);
    tvWatchBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OkAmiTakeTipsView target = this.target;
    // Guards against a second unbind, since by then the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference held by the target so that the target no longer keeps the
    // layout's views.
    target.ivSpot1 = null;
    target.tvStep1 = null;
    target.llStep1 = null;
    target.ivPro1 = null;
    target.ivSpot2 = null;
    target.tvStep2 = null;
    target.llStep2 = null;
    target.ivPro2 = null;
    target.ivSpot3 = null;
    target.tvStep3 = null;
    target.llStep3 = null;
    target.rlTp = null;
    target.tvTips = null;
    target.tvRefuse = null;
    target.tvAccept = null;
    target.tvOrderComplete = null;
    target.tvWatchBalance = null;

    // Listeners are removed through the saved views because the target's matching fields were
    // nulled above.
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
    tvAcceptView.setOnClickListener(null);
    tvAcceptView = null;
    tvOrderCompleteView.setOnClickListener(null);
    tvOrderCompleteView = null;
    tvWatchBalanceView.setOnClickListener(null);
    tvWatchBalanceView = null;
  }
}
