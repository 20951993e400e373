/*
 * Wires MyInviteCodeActivity's six bound views to its fields and sends taps on iv_back, iv_copy,
 * tv_save and ry_rule to onViewClicked. Those four clickable views are kept only in this class's
 * own fields, since the activity has no field for them. unbind clears the six fields and detaches
 * the four listeners, and throws if called a second time.
 */
package com.torbeno.module.me.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class MyInviteCodeActivity_ViewBinding implements Unbinder {
  private MyInviteCodeActivity target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove its listener; they are
   * set in the constructor in the order iv_back, iv_copy, tv_save, ry_rule.
   */
  private View view2131427616;

  private View view2131427632;

  private View view2131428382;

  private View view2131428052;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public MyInviteCodeActivity_ViewBinding(MyInviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInviteCodeActivity_ViewBinding(final MyInviteCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the view is missing or has
    // another type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tv_invite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tv_invite'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.tv_invite_count = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'tv_invite_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131427616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onViewClicked'");
    view2131427632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view2131428382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each listener captures target and forwards to the same onViewClicked, which tells the views
    // apart by id.
    view = Utils.findRequiredView(source, R.id.ry_rule, "method 'onViewClicked'");
    view2131428052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInviteCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tv_invite = null;
    target.tv_hint = null;
    target.mTabLayout = null;
    target.tv_copy = null;
    target.tv_invite_count = null;

    // Detaching listeners releases the captured target; the nulling at the top makes a second
    // unbind fail before it reaches these already-cleared fields.
    view2131427616.setOnClickListener(null);
    view2131427616 = null;
    view2131427632.setOnClickListener(null);
    view2131427632 = null;
    view2131428382.setOnClickListener(null);
    view2131428382 = null;
    view2131428052.setOnClickListener(null);
    view2131428052 = null;
  }
}
