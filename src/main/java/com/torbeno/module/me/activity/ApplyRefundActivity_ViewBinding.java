/*
 * Binds the `ApplyRefundActivity` views by id and sends clicks on the back, refund type, reason
 * and commit views to `onViewClicked`, which tells them apart by id. Every lookup is required, so
 * the layout must contain each id and already be set when the constructor runs. `unbind` nulls
 * each activity field and detaches the four listeners, and a second call throws.
 */
package com.torbeno.module.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.module.me.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  private View ivBackView;

  private View tvRefundTypeView;

  private View tvRefundConsultView;

  private View tvRefundCommitView;

  /**
   * Searches from the window's decor view, which holds the activity's inflated content.
   */
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field name in its message if the id is missing or the view has another type.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // One required lookup serves both the field and the click; the message names both uses, so a
    // failure says what needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops a click that arrives while another is still pending, so a quick double tap
    // on commit sends one refund request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rivHeadPic = Utils.findRequiredViewAsType(source, R.id.riv_head_pic, "field 'rivHeadPic'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRefundTypeTxt = Utils.findRequiredViewAsType(source, R.id.tv_refund_type_txt, "field 'tvRefundTypeTxt'", TextView.class);
    // The refund type view gets the same shared click handler; `onViewClicked` decides what this
    // tap does.
    view = Utils.findRequiredView(source, R.id.tv_refund_type, "field 'tvRefundType' and method 'onViewClicked'");
    target.tvRefundType = Utils.castView(view, R.id.tv_refund_type, "field 'tvRefundType'", TextView.class);
    tvRefundTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    target.tvMoneyTxt = Utils.findRequiredViewAsType(source, R.id.tv_money_txt, "field 'tvMoneyTxt'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    // A tap here reaches `onViewClicked`, which opens the reason dialog.
    view = Utils.findRequiredView(source, R.id.tv_refund_consult, "field 'tvRefundConsult' and method 'onViewClicked'");
    target.tvRefundConsult = Utils.castView(view, R.id.tv_refund_consult, "field 'tvRefundConsult'", TextView.class);
    tvRefundConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRefundExplain = Utils.findRequiredViewAsType(source, R.id.tv_refund_explain, "field 'tvRefundExplain'", TextView.class);
    // `initView` attaches its length counter to this field, so it must be bound before that runs.
    target.etRefundConsult = Utils.findRequiredViewAsType(source, R.id.et_refund_consult, "field 'etRefundConsult'", EditText.class);
    target.tvTxtNum = Utils.findRequiredViewAsType(source, R.id.tv_txt_num, "field 'tvTxtNum'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refund_commit, "field 'tvRefundCommit' and method 'onViewClicked'");
    target.tvRefundCommit = Utils.castView(view, R.id.tv_refund_commit, "field 'tvRefundCommit'", TextView.class);
    tvRefundCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for nulling its fields after `this.target` is
    // cleared.
    ApplyRefundActivity target = this.target;
    // Throwing on a second call means the bindings are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rivHeadPic = null;
    target.tvName = null;
    target.tvRefundTypeTxt = null;
    target.tvRefundType = null;
    target.ivCenter = null;
    target.tvMoneyTxt = null;
    target.tvMoney = null;
    target.tvRefundReason = null;
    target.tvRefundConsult = null;
    target.tvRefundExplain = null;
    target.etRefundConsult = null;
    target.tvTxtNum = null;
    target.tvAllPrice = null;
    target.tvRefundCommit = null;

    // The clickable views are held here because the matching activity fields were nulled just
    // above; removing the listeners drops their reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRefundTypeView.setOnClickListener(null);
    tvRefundTypeView = null;
    tvRefundConsultView.setOnClickListener(null);
    tvRefundConsultView = null;
    tvRefundCommitView.setOnClickListener(null);
    tvRefundCommitView = null;
  }
}
