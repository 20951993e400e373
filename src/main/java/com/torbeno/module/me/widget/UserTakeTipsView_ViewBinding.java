/*
 * Wires UserTakeTipsView to its layout. The constructor assigns each view field from its id and
 * attaches click listeners that call back into the view, and unbind reverses both steps. The six
 * clickable views are also held in their own fields so that unbind can remove their listeners
 * after the view fields are nulled. Five of them route to onViewClicked, which tells them apart by
 * id; the my-evaluate view routes to myEvaluate.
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

public class UserTakeTipsView_ViewBinding implements Unbinder {
  private UserTakeTipsView target;

  /**
   * Held only so unbind can detach the listeners; each refers to the same view as the matching
   * button field on the target.
   */
  private View refundClick;
  private View confirmCompleteClick;
  private View cancelClick;
  private View evaluateClick;
  private View singleConfirmClick;
  private View myEvaluateClick;

  /**
   * Uses the view itself as the source, which relies on initView having inflated the layout into
   * it.
   */
  public UserTakeTipsView_ViewBinding(UserTakeTipsView view) {
    this(view, view);
  }

  public UserTakeTipsView_ViewBinding(final UserTakeTipsView target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the target field, remembered in its
    // own field, then given a listener.
    View view;
    // Each required lookup throws if the id is missing from source or the view has the wrong
    // class. A layout without any of these ids therefore fails here, not on a later click.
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
    // Looking up first and casting second keeps an untyped View that can be stored in refundClick.
    // The description names both the field and the method, so a failure message points at both
    // users of the id.
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onViewClicked'");
    target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    refundClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on refund reaches
    // onViewClicked once. It calls the final constructor parameter target, not this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_complete, "field 'tvConfirmComplete' and method 'onViewClicked'");
    target.tvConfirmComplete = Utils.castView(view, R.id.tv_confirm_complete, "field 'tvConfirmComplete'", TextView.class);
    confirmCompleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    evaluateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Single confirm has its own id but the same handler; onViewClicked maps it to
    // confirmCompleteOnclick.
    view = Utils.findRequiredView(source, R.id.tv_single_confirm, "field 'tvSingleConfirm' and method 'onViewClicked'");
    target.tvSingleConfirm = Utils.castView(view, R.id.tv_single_confirm, "field 'tvSingleConfirm'", TextView.class);
    singleConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_evaluate, "field 'tvMyEvaluate' and method 'myEvaluate'");
    target.tvMyEvaluate = Utils.castView(view, R.id.tv_my_evaluate, "field 'tvMyEvaluate'", TextView.class);
    myEvaluateClick = view;
    // This is the only listener that calls myEvaluate, which opens the comment dialog without
    // going through the OnclickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myEvaluate();
      }
    });
  }

  @Override
  public void unbind() {
    UserTakeTipsView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvRefund = null;
    target.tvConfirmComplete = null;
    target.tvCancel = null;
    target.tvEvaluate = null;
    target.tvSingleConfirm = null;
    target.tvMyEvaluate = null;

    // Removing the listeners drops the anonymous objects that capture target, so the clickable
    // views stop referring to the UserTakeTipsView through them.
    refundClick.setOnClickListener(null);
    refundClick = null;
    confirmCompleteClick.setOnClickListener(null);
    confirmCompleteClick = null;
    cancelClick.setOnClickListener(null);
    cancelClick = null;
    evaluateClick.setOnClickListener(null);
    evaluateClick = null;
    singleConfirmClick.setOnClickListener(null);
    singleConfirmClick = null;
    myEvaluateClick.setOnClickListener(null);
    myEvaluateClick = null;
  }
}
