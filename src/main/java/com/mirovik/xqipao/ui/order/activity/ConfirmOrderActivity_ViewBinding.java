/*
 * Binds the views of the order confirmation screen to fields of a ConfirmOrderActivity and sends
 * clicks on nine of them to that activity's single onViewClicked method. The constructor looks up
 * each view by id under a root view, stores it in the activity, and attaches a debouncing click
 * listener. The binding keeps its own references to every clickable view so that unbind can later
 * detach the listeners. unbind releases all of this and may be called only once per instance.
 */
package com.mirovik.xqipao.ui.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.rtc.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and treats null as meaning the bindings have
   * already been cleared.
   */
  private ConfirmOrderActivity target;

  /**
   * These views are kept so unbind can remove their listeners. Back, reduce and increase have no
   * field on the activity, so these references are the only way to reach them.
   */
  private View mLlSkillView;
  private View mLlCountView;
  private View mLlTimeView;
  private View mLlCouponView;
  private View mLlTotalView;
  private View mTvSubmitView;
  private View mIvBackView;
  private View mIvCountReduceView;
  private View mIvCountIncreaseView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout. The layout must already be set, or the required lookups throw.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type. The quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRiv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'mRiv'", RoundedImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvSkill = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_skill, "field 'mTvSkill'", TextView.class);
    // Each clickable view is looked up once and then used three ways: cast into the activity
    // field, kept locally for unbind, and given a listener. A missing id therefore fails before
    // any listener is attached.
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.ll_skill, "field 'mLlSkill' and method 'onViewClicked'");
    target.mLlSkill = Utils.castView(view, com.mirovik.fvoice.R.id.ll_skill, "field 'mLlSkill'", LinearLayout.class);
    mLlSkillView = view;
    // Every listener forwards to the same onViewClicked, so that method must tell views apart by
    // their ids. The debouncing base class ignores a repeat click until its reset runs, so a fast
    // double tap on submit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOrderCount = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_order_count, "field 'mTvOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.ll_count, "field 'mLlCount' and method 'onViewClicked'");
    target.mLlCount = Utils.castView(view, com.mirovik.fvoice.R.id.ll_count, "field 'mLlCount'", LinearLayout.class);
    mLlCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'mLlTime' and method 'onViewClicked'");
    target.mLlTime = Utils.castView(view, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    mLlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCoupon = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.ll_coupon, "field 'mLlCoupon' and method 'onViewClicked'");
    target.mLlCoupon = Utils.castView(view, com.mirovik.fvoice.R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
    mLlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Ids come from several resource classes, so each must resolve to a view inside this layout.
    target.mTvTotal = Utils.findRequiredViewAsType(source, com.torbeno.room.R.id.tv_total, "field 'mTvTotal'", TextView.class);
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.ll_total, "field 'mLlTotal' and method 'onViewClicked'");
    target.mLlTotal = Utils.castView(view, com.mirovik.fvoice.R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
    mLlTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvExpTitle = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_exp_title, "field 'mTvExpTitle'", TextView.class);
    target.mTvExpTip = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_exp_tip, "field 'mTvExpTip'", TextView.class);
    target.mEtExp = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.et_exp, "field 'mEtExp'", EditText.class);
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, com.mirovik.fvoice.R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    mTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvGender = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_gender, "field 'mIvGender'", ImageView.class);
    target.mTvTimeCount = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_time_count, "field 'mTvTimeCount'", TextView.class);
    target.mTvNumTotal = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_num_total, "field 'mTvNumTotal'", TextView.class);
    // Bound only for clicks. The description in the error therefore mentions the method and no
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.iv_count_reduce, "method 'onViewClicked'");
    mIvCountReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.iv_count_increase, "method 'onViewClicked'");
    mIvCountIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and then nulling the field makes a second call hit the check above and
    // throw, instead of running on null views.
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on views it no longer needs. Any code in the
    // activity that reads these fields after unbind will see null.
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

    // The anonymous listeners capture target, so each view keeps the activity reachable until its
    // listener is removed. This assumes the constructor completed, because otherwise these
    // references could be null.
    mLlSkillView.setOnClickListener(null);
    mLlSkillView = null;
    mLlCountView.setOnClickListener(null);
    mLlCountView = null;
    mLlTimeView.setOnClickListener(null);
    mLlTimeView = null;
    mLlCouponView.setOnClickListener(null);
    mLlCouponView = null;
    mLlTotalView.setOnClickListener(null);
    mLlTotalView = null;
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mIvCountReduceView.setOnClickListener(null);
    mIvCountReduceView = null;
    mIvCountIncreaseView.setOnClickListener(null);
    mIvCountIncreaseView = null;
  }
}
