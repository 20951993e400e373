/*
 * Connects ChatDialogFragment's title view and sends taps on iv_back to its onClick through a
 * debouncing listener. unbind nulls the title field and detaches that listener, and a second
 * unbind throws.
 */
package com.torbeno.room.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class ChatDialogFragment_ViewBinding implements Unbinder {
  private ChatDialogFragment target;

  private View view7f0b0497;

  public ChatDialogFragment_ViewBinding(final ChatDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // iv_back has no field on the fragment; its view is kept here only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0b0497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    view7f0b0497.setOnClickListener(null);
    view7f0b0497 = null;
  }
}
