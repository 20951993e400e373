/*
 * Connects CommentHeadView's tvContent field to the tv_content view and clears it again on unbind.
 * The one-argument constructor uses the target itself as the view to search.
 */
package com.torbeno.module.index.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.module.index.R;

public class CommentHeadView_ViewBinding implements Unbinder {
  private CommentHeadView target;

  @UiThread
  public CommentHeadView_ViewBinding(CommentHeadView target) {
    this(target, target);
  }

  @UiThread
  public CommentHeadView_ViewBinding(CommentHeadView target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentHeadView target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
