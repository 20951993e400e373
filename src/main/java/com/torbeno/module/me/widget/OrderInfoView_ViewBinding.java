/*
 * Binds OrderInfoView's fields to the views in its layout and wires three clickable views to it.
 * The name and settlement views go to onViewClicked, and the order-again image goes to orderAgain.
 * unbind nulls the target's fields, then detaches the listeners through saved references, and it
 * may run only once.
 */
package com.torbeno.module.me.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.module.me.R;

public class OrderInfoView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OrderInfoView target;

  /**
   * Saved clickable views, kept separately so unbind can still reach them after clearing the
   * target's fields.
   */
  private View tvUserNameView;
  private View tvSettlementView;
  private View ivAgainOrderView;

  /**
   * The target acts as its own lookup root, since OrderInfoView inflates its layout into itself.
   */
  public OrderInfoView_ViewBinding(OrderInfoView target) {
    this(target, target);
  }

  public OrderInfoView_ViewBinding(final OrderInfoView target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so that the same object can be kept for unbind, then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are looked up and cast in one call that throws, naming the field, if the
    // view is missing or of the wrong class.
    target.rivGamePic = Utils.findRequiredViewAsType(source, R.id.riv_game_pic, "field 'rivGamePic'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameNum = Utils.findRequiredViewAsType(source, R.id.tv_game_num, "field 'tvGameNum'", TextView.class);
    target.tvGameMoney = Utils.findRequiredViewAsType(source, R.id.tv_game_money, "field 'tvGameMoney'", TextView.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    target.tvProcedures = Utils.findRequiredViewAsType(source, R.id.tv_procedures, "field 'tvProcedures'", TextView.class);
    target.tvProceduresMoney = Utils.findRequiredViewAsType(source, R.id.tv_procedures_money, "field 'tvProceduresMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    tvSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSettlementMoney = Utils.findRequiredViewAsType(source, R.id.tv_settlement_money, "field 'tvSettlementMoney'", TextView.class);
    target.tvAllMoneyHint = Utils.findRequiredViewAsType(source, R.id.tv_all_money_hint, "field 'tvAllMoneyHint'", TextView.class);
    // Unlike the other two clickable views, this one is routed to orderAgain instead of
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_again_order, "field 'ivAgainOrder' and method 'orderAgain'");
    target.ivAgainOrder = Utils.castView(view, R.id.iv_again_order, "field 'ivAgainOrder'", ImageView.class);
    ivAgainOrderView = view;
    // Debounced like the others, so rapid repeat taps are filtered before orderAgain runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderAgain();
      }
    });
  }

  @Override
  public void unbind() {
    OrderInfoView target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.rivGamePic = null;
    target.tvGameName = null;
    target.tvGameNum = null;
    target.tvGameMoney = null;
    target.rlCenter = null;
    target.tvProcedures = null;
    target.tvProceduresMoney = null;
    target.tvSettlement = null;
    target.tvSettlementMoney = null;
    target.tvAllMoneyHint = null;
    target.ivAgainOrder = null;

    // Listeners are detached last, through the saved views, because the target's fields are
    // already null.
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
    ivAgainOrderView.setOnClickListener(null);
    ivAgainOrderView = null;
  }
}
