/*
 * Butter Knife binding for SkillDetailActivity. It assigns the title, step indicator and pager
 * fields from the layout and wires the back arrow to onBackClick through a debouncing listener.
 * unbind nulls those fields, detaches the listener and rejects a second call.
 */
package com.torbeno.module.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.libcommon.widget.ScrollViewPager;
import com.torbeno.module.me.R;
import com.torbeno.module.me.widget.StepView;

public class SkillDetailActivity_ViewBinding implements Unbinder {
  private SkillDetailActivity target;

  private View ivBackView;

  @UiThread
  public SkillDetailActivity_ViewBinding(SkillDetailActivity target) {
    // Uses the decor view as the lookup root, so the layout must be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillDetailActivity_ViewBinding(final SkillDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ScrollViewPager.class);
    View view;
    // iv_back is bound only for its click, not to a field, so the error text names just the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillDetailActivity target = this.target;
    // Nulling the target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.stepView = null;
    target.viewPager = null;

    // Removing the listener lets the view stop referencing the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
