/*
 * Connects ConfirmOrderActivity to its layout. The constructor looks up each bound view by id
 * under a root view and assigns it to the matching activity field. It also gives nine views a
 * debouncing click listener that forwards to onViewClicked. Those nine clickable views are kept in
 * fields so that unbind can later detach their listeners and drop every view reference from the
 * activity. The constructor must run after the layout is set, and unbind may run only once.
 */
package com.torbeno.module.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.module.me.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity that receives the views. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private ConfirmOrderActivity target;

  /**
   * Each of the nine fields below keeps one view that got a click listener, so unbind can remove
   * that listener again.
   */
  private View view2131427791;

  private View view2131427774;

  private View view2131427796;

  private View view2131427775;

  private View view2131427797;

  private View view2131428406;

  private View view2131427616;

  private View view2131427635;

  private View view2131427634;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up, cast to the field's type, stored in
    // its field, and then given a listener.
    View view;
    // findRequiredViewAsType fails with an error that names the field from the description when
    // the id is absent or the view has another type. A mismatch between layout and fields
    // therefore shows up at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRiv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'mRiv'", RoundedImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvSkill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'mTvSkill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_skill, "field 'mLlSkill' and method 'onViewClicked'");
    target.mLlSkill = Utils.castView(view, R.id.ll_skill, "field 'mLlSkill'", LinearLayout.class);
    view2131427791 = view;
    // A DebouncingOnClickListener ignores a click that arrives right after an earlier one. This
    // happens before the activity's own double-click check on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mTvOrderCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_count, "field 'mLlCount' and method 'onViewClicked'");
    target.mLlCount = Utils.castView(view, R.id.ll_count, "field 'mLlCount'", LinearLayout.class);
    view2131427774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'mLlTime' and method 'onViewClicked'");
    target.mLlTime = Utils.castView(view, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    view2131427796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'mLlCoupon' and method 'onViewClicked'");
    target.mLlCoupon = Utils.castView(view, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
    view2131427775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_total, "field 'mLlTotal' and method 'onViewClicked'");
    target.mLlTotal = Utils.castView(view, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
    view2131427797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvExpTitle = Utils.findRequiredViewAsType(source, R.id.tv_exp_title, "field 'mTvExpTitle'", TextView.class);
    target.mTvExpTip = Utils.findRequiredViewAsType(source, R.id.tv_exp_tip, "field 'mTvExpTip'", TextView.class);
    target.mEtExp = Utils.findRequiredViewAsType(source, R.id.et_exp, "field 'mEtExp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131428406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mIvGender'", ImageView.class);
    target.mTvTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'mTvTimeCount'", TextView.class);
    target.mTvNumTotal = Utils.findRequiredViewAsType(source, R.id.tv_num_total, "field 'mTvNumTotal'", TextView.class);
    // The back and count buttons have no activity field; only the view holding their listener is
    // kept here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131427616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_count_reduce, "method 'onViewClicked'");
    view2131427635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_count_increase, "method 'onViewClicked'");
    view2131427634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind throws, because the first call clears target right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views. Any later use of these
    // fields in the activity would hit null.
    target.mTvTitle = null;
    target.mRiv = null;
    target.mTvUserName = null;
    target.mTvPrice = null;
    target.mTvSkill = null;
    target.mLlSkill = null;
    target.mTvOrderCount = null;
    target.mLlCount = null;
    target.mTvTime = null;
    target.mLlTime = null;
    target.mTvCoupon = null;
    target.mLlCoupon = null;
    target.mTvTotal = null;
    target.mLlTotal = null;
    target.mTvExpTitle = null;
    target.mTvExpTip = null;
    target.mEtExp = null;
    target.mTvSubmit = null;
    target.mIvGender = null;
    target.mTvTimeCount = null;
    target.mTvNumTotal = null;

    // Removes each listener, since the anonymous listeners capture the activity and would
    // otherwise stay attached to the views.
    view2131427791.setOnClickListener(null);
    view2131427791 = null;
    view2131427774.setOnClickListener(null);
    view2131427774 = null;
    view2131427796.setOnClickListener(null);
    view2131427796 = null;
    view2131427775.setOnClickListener(null);
    view2131427775 = null;
    view2131427797.setOnClickListener(null);
    view2131427797 = null;
    view2131428406.setOnClickListener(null);
    view2131428406 = null;
    view2131427616.setOnClickListener(null);
    view2131427616 = null;
    view2131427635.setOnClickListener(null);
    view2131427635 = null;
    view2131427634.setOnClickListener(null);
    view2131427634 = null;
  }
}
