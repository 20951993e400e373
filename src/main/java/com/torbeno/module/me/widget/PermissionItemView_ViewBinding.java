/*
 * Binds the four text views of a PermissionItemView by id and type, and routes taps on the view
 * label and the subtitle to the target's onViewClicked. The constructor does all lookups and fails
 * on the first missing or wrongly typed view. unbind clears every field and removes both click
 * listeners. It may be called only once per instance, because it drops the target reference on the
 * first call.
 */
package com.torbeno.module.me.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class PermissionItemView_ViewBinding implements Unbinder {
  private PermissionItemView target;

  /**
   * These two fields hold the views that got click listeners, so that unbind can remove the
   * listeners again.
   */
  private View view2131428441;

  private View view2131428407;

  @UiThread
  public PermissionItemView_ViewBinding(PermissionItemView target) {
    this(target, target);
  }

  @UiThread
  public PermissionItemView_ViewBinding(final PermissionItemView target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_view and tv_subtitle both forward to onViewClicked and pass the tapped view through as
    // the argument.
    view = Utils.findRequiredView(source, R.id.tv_view, "field 'tvView' and method 'onViewClicked'");
    target.tvView = Utils.castView(view, R.id.tv_view, "field 'tvView'", TextView.class);
    view2131428441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subtitle, "field 'tvSubtitle' and method 'onViewClicked'");
    target.tvSubtitle = Utils.castView(view, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    view2131428407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSwitch gets no listener, so a typed lookup is all it needs.
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionItemView target = this.target;
    // The first unbind set target to null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvView = null;
    target.tvSubtitle = null;
    target.tvSwitch = null;

    // The listeners are removed through the stored references, because the target's fields were
    // cleared above.
    view2131428441.setOnClickListener(null);
    view2131428441 = null;
    view2131428407.setOnClickListener(null);
    view2131428407 = null;
  }
}
