/*
 * Connects RefuseDetailActivity to its layout. Each id is looked up in a root view and stored in
 * the matching field, and three views get click listeners: back calls onBack, the reason row calls
 * onRefuseType, and commit calls onCommit. unbind clears those fields and listeners, and it is
 * allowed once per binding.
 */
package com.torbeno.module.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class RefuseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a repeated unbind call is detected and rejected.
   */
  private RefuseDetailActivity target;

  private View ivBackView;

  private View tvRefuseTypeView;

  private View tvCommitView;

  @UiThread
  public RefuseDetailActivity_ViewBinding(RefuseDetailActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefuseDetailActivity_ViewBinding(final RefuseDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type makes the required lookup throw, naming the field in
    // the message.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Repeated quick taps are suppressed by the debouncing listener; the clicked view is ignored
    // because onBack takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refuse_type, "field 'tvRefuseType' and method 'onRefuseType'");
    target.tvRefuseType = Utils.castView(view, R.id.tv_refuse_type, "field 'tvRefuseType'", TextView.class);
    tvRefuseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRefuseType();
      }
    });
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    target.tvMoneyTxt = Utils.findRequiredViewAsType(source, R.id.tv_money_txt, "field 'tvMoneyTxt'", TextView.class);
    target.etExplain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'etExplain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onCommit'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCommit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefuseDetailActivity target = this.target;
    // A second unbind throws instead of running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvRefuseType = null;
    target.ivCenter = null;
    target.tvMoneyTxt = null;
    target.etExplain = null;
    target.tvCommit = null;

    // Detaching the listeners removes the views' references back to the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRefuseTypeView.setOnClickListener(null);
    tvRefuseTypeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
