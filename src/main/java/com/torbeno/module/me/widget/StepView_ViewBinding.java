/*
 * Connects StepView's view fields to the children of a source view, and later disconnects them.
 * The constructor assigns each field from its id, and unbind sets every field back to null.
 */
package com.torbeno.module.me.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class StepView_ViewBinding implements Unbinder {
  private StepView target;

  /**
   * Uses the StepView itself as the source. This works because initView inflates the layout into
   * it before binding.
   */
  public StepView_ViewBinding(StepView target) {
    this(target, target);
  }

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is absent from
   * source or the view has the wrong class. A layout missing any of these eleven ids therefore
   * fails here, during construction.
   */
  public StepView_ViewBinding(StepView target, View source) {
    this.target = target;

    target.ivSpot1 = Utils.findRequiredViewAsType(source, R.id.iv_spot1, "field 'ivSpot1'", ImageView.class);
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tvStep1'", TextView.class);
    target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step1, "field 'llStep1'", RelativeLayout.class);
    target.ivPro1 = Utils.findRequiredViewAsType(source, R.id.iv_pro1, "field 'ivPro1'", ImageView.class);
    target.ivSpot2 = Utils.findRequiredViewAsType(source, R.id.iv_spot2, "field 'ivSpot2'", ImageView.class);
    target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tvStep2'", TextView.class);
    target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step2, "field 'llStep2'", RelativeLayout.class);
    target.ivPro2 = Utils.findRequiredViewAsType(source, R.id.iv_pro2, "field 'ivPro2'", ImageView.class);
    target.ivSpot3 = Utils.findRequiredViewAsType(source, R.id.iv_spot3, "field 'ivSpot3'", ImageView.class);
    target.tvStep3 = Utils.findRequiredViewAsType(source, R.id.tv_step3, "field 'tvStep3'", TextView.class);
    target.llStep3 = Utils.findRequiredViewAsType(source, R.id.ll_step3, "field 'llStep3'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StepView target = this.target;
    // target also serves as the bound flag: a second unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpot1 = null;
    target.tvStep1 = null;
    target.llStep1 = null;
    target.ivPro1 = null;
    target.ivSpot2 = null;
    target.tvStep2 = null;
    target.llStep2 = null;
    target.ivPro2 = null;
    target.ivSpot3 = null;
    target.tvStep3 = null;
    target.llStep3 = null;
  }
}
