/*
 * Binds each of the nine child views of a RefundInfoView to its field by id and expected type, and
 * clears them all again on unbind. None of these views gets a click listener. So unlike the
 * sibling bindings, it keeps only the target reference and has no listeners to remove. The first
 * missing or wrongly typed view makes the constructor throw.
 */
package com.torbeno.module.me.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.module.me.R;

public class RefundInfoView_ViewBinding implements Unbinder {
  private RefundInfoView target;

  @UiThread
  public RefundInfoView_ViewBinding(RefundInfoView target) {
    // For a self-contained view, the target itself is the root searched for ids.
    this(target, target);
  }

  @UiThread
  public RefundInfoView_ViewBinding(RefundInfoView target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // The image view is checked against RoundedImageView, so the layout must declare that type for
    // this id.
    target.rivGamePic = Utils.findRequiredViewAsType(source, R.id.riv_game_pic, "field 'rivGamePic'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameNum = Utils.findRequiredViewAsType(source, R.id.tv_game_num, "field 'tvGameNum'", TextView.class);
    target.tvGameMoney = Utils.findRequiredViewAsType(source, R.id.tv_game_money, "field 'tvGameMoney'", TextView.class);
    // rl_center must be a RelativeLayout in the layout, or the type check fails at bind time.
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    target.tvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_refund_type, "field 'tvRefundType'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundInfoView target = this.target;
    // unbind works once; after that target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared here, because this binding attached no listeners.
    target.tvUserName = null;
    target.rivGamePic = null;
    target.tvGameName = null;
    target.tvGameNum = null;
    target.tvGameMoney = null;
    target.rlCenter = null;
    target.tvRefundType = null;
    target.tvRefundReason = null;
    target.tvRefundMoney = null;
  }
}
