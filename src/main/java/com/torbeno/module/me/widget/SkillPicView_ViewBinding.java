/*
 * Binds the four child views of a SkillPicView by id and type, and routes taps on ivSkillUp to the
 * target's onViewClicked. The example image gets no listener here, because SkillPicView.initView
 * sets its own. unbind clears every field and removes the one listener. It may run only once per
 * instance, because it drops the target reference first.
 */
package com.torbeno.module.me.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.module.me.R;

public class SkillPicView_ViewBinding implements Unbinder {
  private SkillPicView target;

  /**
   * Holds ivSkillUp so that unbind can remove its click listener.
   */
  private View view2131427725;

  @UiThread
  public SkillPicView_ViewBinding(SkillPicView target) {
    this(target, target);
  }

  @UiThread
  public SkillPicView_ViewBinding(final SkillPicView target, View source) {
    this.target = target;

    View view;
    target.tvSkillTxt = Utils.findRequiredViewAsType(source, R.id.tv_skill_txt, "field 'tvSkillTxt'", TextView.class);
    target.tvSkillHint = Utils.findRequiredViewAsType(source, R.id.tv_skill_hint, "field 'tvSkillHint'", TextView.class);
    target.ivSkillEx = Utils.findRequiredViewAsType(source, R.id.iv_skill_ex, "field 'ivSkillEx'", RoundedImageView.class);
    // ivSkillUp is found as a plain View, so the same reference can be cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.iv_skill_up, "field 'ivSkillUp' and method 'onViewClicked'");
    target.ivSkillUp = Utils.castView(view, R.id.iv_skill_up, "field 'ivSkillUp'", RoundedImageView.class);
    view2131427725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillPicView target = this.target;
    // The first unbind nulled target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkillTxt = null;
    target.tvSkillHint = null;
    target.ivSkillEx = null;
    target.ivSkillUp = null;

    // The listener is removed through the stored reference, because the target's field was cleared
    // above.
    view2131427725.setOnClickListener(null);
    view2131427725 = null;
  }
}
