/*
 * Fills ProgressBarView's seekbar, tvLeft and tvRight fields from the views found under a root
 * view, and nulls them again on unbind. No click listeners are attached, so unbind only clears
 * fields.
 */
package com.torbeno.libcommon.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.libcommon.R;

public class ProgressBarView_ViewBinding implements Unbinder {
  private ProgressBarView target;

  @UiThread
  public ProgressBarView_ViewBinding(ProgressBarView target) {
    // The target serves as its own search root.
    this(target, target);
  }

  @UiThread
  public ProgressBarView_ViewBinding(ProgressBarView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgressBarView target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekbar = null;
    target.tvLeft = null;
    target.tvRight = null;
  }
}
