/*
 * Wires an AgeView to its child views. The constructor finds the age text, root layout and sex
 * icon under the source view and stores them in the target's fields, and unbind nulls them again.
 */
package com.torbeno.libcommon.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.libcommon.R;

public class AgeView_ViewBinding implements Unbinder {
  private AgeView target;

  public AgeView_ViewBinding(AgeView target) {
    // With no separate source view, the children are looked up inside the target itself.
    this(target, target);
  }

  public AgeView_ViewBinding(AgeView target, View source) {
    this.target = target;

    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
  }

  @Override
  public void unbind() {
    AgeView target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAge = null;
    target.rlRoot = null;
    target.ivSex = null;
  }
}
