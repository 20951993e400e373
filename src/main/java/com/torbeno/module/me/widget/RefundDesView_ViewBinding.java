/*
 * Binds the title and three entry views of a RefundDesView by id and type, and attaches click
 * listeners to the refuse and accept buttons. Both listeners forward to the target's
 * onViewClicked. The buttons have no target fields, so this object keeps them itself until unbind
 * removes their listeners. unbind may run only once per instance, because it clears the target
 * reference first.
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

public class RefundDesView_ViewBinding implements Unbinder {
  private RefundDesView target;

  /**
   * These fields are the only references to the two buttons, since the target has no fields for
   * them.
   */
  private View view2131428370;

  private View view2131428191;

  @UiThread
  public RefundDesView_ViewBinding(RefundDesView target) {
    this(target, target);
  }

  @UiThread
  public RefundDesView_ViewBinding(final RefundDesView target, View source) {
    this.target = target;

    View view;
    target.tvTipsTitle = Utils.findRequiredViewAsType(source, R.id.tv_tips_title, "field 'tvTipsTitle'", TextView.class);
    target.tvEntry1 = Utils.findRequiredViewAsType(source, R.id.tv_entry1, "field 'tvEntry1'", TextView.class);
    target.tvEntry2 = Utils.findRequiredViewAsType(source, R.id.tv_entry2, "field 'tvEntry2'", TextView.class);
    target.tvEntry3 = Utils.findRequiredViewAsType(source, R.id.tv_entry3, "field 'tvEntry3'", TextView.class);
    // This lookup only attaches the listener, but a missing id still throws here and fails the
    // whole binding.
    view = Utils.findRequiredView(source, R.id.tv_refuse_refund, "method 'onViewClicked'");
    view2131428370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The accept button shares the same handler, which uses the view's id to choose the callback.
    view = Utils.findRequiredView(source, R.id.tv_accept_refund, "method 'onViewClicked'");
    view2131428191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDesView target = this.target;
    // A repeat unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTipsTitle = null;
    target.tvEntry1 = null;
    target.tvEntry2 = null;
    target.tvEntry3 = null;

    // The text fields are cleared first, then the listeners are removed through the references
    // stored here.
    view2131428370.setOnClickListener(null);
    view2131428370 = null;
    view2131428191.setOnClickListener(null);
    view2131428191 = null;
  }
}
