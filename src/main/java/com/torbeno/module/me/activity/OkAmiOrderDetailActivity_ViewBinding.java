/*
 * Binds the seven view fields of OkAmiOrderDetailActivity to the views with matching ids, and
 * sends clicks on the back image to onViewClicked. unbind sets the fields to null and removes that
 * listener. Every lookup is required, so a layout that lacks an id, or has a view of another type
 * there, fails at bind time rather than leaving a field null.
 */
package com.torbeno.module.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;
import com.torbeno.module.me.widget.OkAmiTakeTipsView;
import com.torbeno.module.me.widget.OrderInfoView;
import com.torbeno.module.me.widget.OrderNumberTimeView;

public class OkAmiOrderDetailActivity_ViewBinding implements Unbinder {
  private OkAmiOrderDetailActivity target;

  /**
   * Kept apart from target.ivBack because unbind sets the activity's fields to null first and
   * still needs this reference to remove the listener.
   */
  private View view2131427616;

  @UiThread
  public OkAmiOrderDetailActivity_ViewBinding(OkAmiOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OkAmiOrderDetailActivity_ViewBinding(final OkAmiOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // One lookup serves both the ivBack field and the click handler; castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131427616 = view;
    // The debouncing listener ignores clicks that come after the first one until the main thread
    // enables it again, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.oKmaiTakeTipsView = Utils.findRequiredViewAsType(source, R.id.take_tips_view, "field 'oKmaiTakeTipsView'", OkAmiTakeTipsView.class);
    target.orderInfoView = Utils.findRequiredViewAsType(source, R.id.order_info_view, "field 'orderInfoView'", OrderInfoView.class);
    target.orderNumTimeView = Utils.findRequiredViewAsType(source, R.id.order_num_time_view, "field 'orderNumTimeView'", OrderNumberTimeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OkAmiOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.oKmaiTakeTipsView = null;
    target.orderInfoView = null;
    target.orderNumTimeView = null;

    view2131427616.setOnClickListener(null);
    view2131427616 = null;
  }
}
