/*
 * Assigns ScoreView's ivScore and tvText from the views under a root view and clears them on
 * unbind; no listeners are involved.
 */
package com.torbeno.libcommon.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.libcommon.R;

public class ScoreView_ViewBinding implements Unbinder {
  private ScoreView target;

  @UiThread
  public ScoreView_ViewBinding(ScoreView target) {
    this(target, target);
  }

  @UiThread
  public ScoreView_ViewBinding(ScoreView target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view is not of the requested type.
    target.ivScore = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'ivScore'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreView target = this.target;
    // A null target means the bindings are already cleared, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScore = null;
    target.tvText = null;
  }
}
