/*
 * Binds a NextBoxDialogFragment's close image and content text from its layout. Debounced taps on
 * the close image go to the argument-free onCloseDialog(). unbind() may be called once; it nulls
 * both fields and then detaches the close listener through the saved view.
 */
package com.torbeno.room.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class NextBoxDialogFragment_ViewBinding implements Unbinder {
  private NextBoxDialogFragment target;

  private View closeClickView;

  @UiThread
  public NextBoxDialogFragment_ViewBinding(final NextBoxDialogFragment target, View source) {
    this.target = target;

    View view;
    // One lookup fills ivClose and supplies the view for the listener. A missing id, or a view
    // that is not an ImageView, throws IllegalStateException here.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onCloseDialog'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseDialog();
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NextBoxDialogFragment target = this.target;
    // The next line sets this.target to null, so a repeated unbind() call lands on this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvContent = null;

    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
