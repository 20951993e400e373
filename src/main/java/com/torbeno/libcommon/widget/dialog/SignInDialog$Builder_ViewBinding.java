/*
 * Binds a SignInDialog.Builder to the views of an inflated layout. The constructor looks up each
 * required view by id, stores it in a field of the builder and sends clicks on the sign and close
 * images to the builder's onClick. unbind reverses this work. The two clickable views are also
 * kept in this object so that their listeners can be removed after the builder's fields are
 * cleared. The target reference also serves as a flag that shows whether the binding is still in
 * place, so unbind can succeed only once after the constructor.
 */
package com.torbeno.libcommon.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.libcommon.R;

/**
 * Implements Unbinder, so whoever keeps the instance can detach the builder from its views by
 * calling unbind.
 */
public class SignInDialog$Builder_ViewBinding implements Unbinder {
  /**
   * The builder whose fields the constructor fills. unbind sets it to null, and the null check
   * detects a second call.
   */
  private SignInDialog.Builder target;

  /**
   * The same view object as target.iv_sign. It is held here so that unbind can still reach it
   * after the builder field has been nulled.
   */
  private View ivSignView;

  private View ivCloseView;

  /**
   * Each required lookup throws, with the quoted description in its message, if source lacks that
   * id or the view has the wrong type. The layout must therefore contain all 33 ids bound below.
   */
  public SignInDialog$Builder_ViewBinding(SignInDialog.Builder target, View source) {
    this.target = target;

    View view;
    target.tv_today_jf = Utils.findRequiredViewAsType(source, R.id.tv_today_jf, "field 'tv_today_jf'", TextView.class);
    target.tv_hint_sign = Utils.findRequiredViewAsType(source, R.id.tv_hint_sign, "field 'tv_hint_sign'", TextView.class);
    target.rvGetAll = Utils.findRequiredViewAsType(source, R.id.rv_sign_day, "field 'rvGetAll'", RecyclerView.class);
    // iv_sign is found as a plain View first because it is used both for the field and for the
    // click listener. castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'iv_sign' and method 'onClick'");
    target.iv_sign = Utils.castView(view, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
    ivSignView = view;
    // ButterKnife's debouncing listener ignores taps that arrive while a previous click is still
    // being handled. A quick double tap on the sign image reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The close image is wired in the same way as the sign image and goes to the same onClick,
    // which tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cy_dayN containers are bound as plain View because the builder only changes their
    // background.
    target.cy_day1 = Utils.findRequiredView(source, R.id.cy_day1, "field 'cy_day1'");
    target.tv_item_day1 = Utils.findRequiredViewAsType(source, R.id.tv_item_day1, "field 'tv_item_day1'", TextView.class);
    target.iv_item1 = Utils.findRequiredViewAsType(source, R.id.iv_item1, "field 'iv_item1'", ImageView.class);
    target.tv_item_integral1 = Utils.findRequiredViewAsType(source, R.id.tv_item_integral1, "field 'tv_item_integral1'", TextView.class);
    target.cy_day2 = Utils.findRequiredView(source, R.id.cy_day2, "field 'cy_day2'");
    target.tv_item_day2 = Utils.findRequiredViewAsType(source, R.id.tv_item_day2, "field 'tv_item_day2'", TextView.class);
    target.iv_item2 = Utils.findRequiredViewAsType(source, R.id.iv_item2, "field 'iv_item2'", ImageView.class);
    target.tv_item_integral2 = Utils.findRequiredViewAsType(source, R.id.tv_item_integral2, "field 'tv_item_integral2'", TextView.class);
    target.cy_day3 = Utils.findRequiredView(source, R.id.cy_day3, "field 'cy_day3'");
    target.tv_item_day3 = Utils.findRequiredViewAsType(source, R.id.tv_item_day3, "field 'tv_item_day3'", TextView.class);
    target.iv_item3 = Utils.findRequiredViewAsType(source, R.id.iv_item3, "field 'iv_item3'", ImageView.class);
    target.tv_item_integral3 = Utils.findRequiredViewAsType(source, R.id.tv_item_integral3, "field 'tv_item_integral3'", TextView.class);
    target.cy_day4 = Utils.findRequiredView(source, R.id.cy_day4, "field 'cy_day4'");
    target.tv_item_day4 = Utils.findRequiredViewAsType(source, R.id.tv_item_day4, "field 'tv_item_day4'", TextView.class);
    target.iv_item4 = Utils.findRequiredViewAsType(source, R.id.iv_item4, "field 'iv_item4'", ImageView.class);
    target.tv_item_integral4 = Utils.findRequiredViewAsType(source, R.id.tv_item_integral4, "field 'tv_item_integral4'", TextView.class);
    target.cy_day5 = Utils.findRequiredView(source, R.id.cy_day5, "field 'cy_day5'");
    target.tv_item_day5 = Utils.findRequiredViewAsType(source, R.id.tv_item_day5, "field 'tv_item_day5'", TextView.class);
    target.iv_item5 = Utils.findRequiredViewAsType(source, R.id.iv_item5, "field 'iv_item5'", ImageView.class);
    target.tv_item_integral5 = Utils.findRequiredViewAsType(source, R.id.tv_item_integral5, "field 'tv_item_integral5'", TextView.class);
    target.cy_day6 = Utils.findRequiredView(source, R.id.cy_day6, "field 'cy_day6'");
    target.tv_item_day6 = Utils.findRequiredViewAsType(source, R.id.tv_item_day6, "field 'tv_item_day6'", TextView.class);
    target.iv_item6 = Utils.findRequiredViewAsType(source, R.id.iv_item6, "field 'iv_item6'", ImageView.class);
    target.tv_item_integral6 = Utils.findRequiredViewAsType(source, R.id.tv_item_integral6, "field 'tv_item_integral6'", TextView.class);
    target.cy_day7 = Utils.findRequiredView(source, R.id.cy_day7, "field 'cy_day7'");
    target.tv_item_day7 = Utils.findRequiredViewAsType(source, R.id.tv_item_day7, "field 'tv_item_day7'", TextView.class);
    target.iv_item7 = Utils.findRequiredViewAsType(source, R.id.iv_item7, "field 'iv_item7'", ImageView.class);
    target.tv_item_integral7 = Utils.findRequiredViewAsType(source, R.id.tv_item_integral7, "field 'tv_item_integral7'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInDialog.Builder target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of touching
    // views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the builder's references to the layout. Any later use of these
    // fields in the builder would hit null.
    target.tv_today_jf = null;
    target.tv_hint_sign = null;
    target.rvGetAll = null;
    target.iv_sign = null;
    target.iv_close = null;
    target.cy_day1 = null;
    target.tv_item_day1 = null;
    target.iv_item1 = null;
    target.tv_item_integral1 = null;
    target.cy_day2 = null;
    target.tv_item_day2 = null;
    target.iv_item2 = null;
    target.tv_item_integral2 = null;
    target.cy_day3 = null;
    target.tv_item_day3 = null;
    target.iv_item3 = null;
    target.tv_item_integral3 = null;
    target.cy_day4 = null;
    target.tv_item_day4 = null;
    target.iv_item4 = null;
    target.tv_item_integral4 = null;
    target.cy_day5 = null;
    target.tv_item_day5 = null;
    target.iv_item5 = null;
    target.tv_item_integral5 = null;
    target.cy_day6 = null;
    target.tv_item_day6 = null;
    target.iv_item6 = null;
    target.tv_item_integral6 = null;
    target.cy_day7 = null;
    target.tv_item_day7 = null;
    target.iv_item7 = null;
    target.tv_item_integral7 = null;

    // The anonymous listeners capture target, so removing them also stops the views from keeping
    // the builder reachable.
    ivSignView.setOnClickListener(null);
    ivSignView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
