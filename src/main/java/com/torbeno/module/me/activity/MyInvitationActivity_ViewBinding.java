/*
 * Wires the MyInvitationActivity views to its fields and routes taps on the back arrow and the two
 * text labels to onViewClicked. The constructor looks up every view under the given root and fails
 * with a message naming the field if one is missing or of the wrong type. unbind later clears
 * those fields and detaches the three listeners, and may be called only once.
 */
package com.torbeno.module.me.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.torbeno.module.me.R;

public class MyInvitationActivity_ViewBinding implements Unbinder {
  private MyInvitationActivity target;

  /**
   * Holds the clickable back-arrow view so unbind can remove its listener; the next two fields do
   * the same for tv_receiving and tv_place.
   */
  private View view2131427616;

  private View view2131428355;

  private View view2131428335;

  /**
   * Uses the window's decor view as root, so the activity's layout must already be set before this
   * runs.
   */
  public MyInvitationActivity_ViewBinding(MyInvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInvitationActivity_ViewBinding(final MyInvitationActivity target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131427616 = view;
    // DebouncingOnClickListener ignores further taps until a reset it posts after a tap has run,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.vpReceiving = Utils.findRequiredViewAsType(source, R.id.vp_receiving, "field 'vpReceiving'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_receiving, "field 'tvReceiving' and method 'onViewClicked'");
    target.tvReceiving = Utils.castView(view, R.id.tv_receiving, "field 'tvReceiving'", TextView.class);
    view2131428355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_place, "field 'tvPlace' and method 'onViewClicked'");
    target.tvPlace = Utils.castView(view, R.id.tv_place, "field 'tvPlace'", TextView.class);
    view2131428335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReceiving = Utils.findRequiredViewAsType(source, R.id.iv_receiving, "field 'ivReceiving'", ImageView.class);
    target.ivPlace = Utils.findRequiredViewAsType(source, R.id.iv_place, "field 'ivPlace'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyInvitationActivity target = this.target;
    // A second unbind hits this check because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.slidingTabLayout = null;
    target.vpReceiving = null;
    target.tvReceiving = null;
    target.tvPlace = null;
    target.ivReceiving = null;
    target.ivPlace = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view2131427616.setOnClickListener(null);
    view2131427616 = null;
    view2131428355.setOnClickListener(null);
    view2131428355 = null;
    view2131428335.setOnClickListener(null);
    view2131428335 = null;
  }
}
