/*
 * Binds PersonalCenterCharmFragment's seven view fields by id and nulls them again in unbind; no
 * click listeners are set. Ids come from the imported com.mirovik.fvoice.R, except riv and
 * tv_text, which use com.torbeno.rtc.R to match the fragment's annotations.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.utils.view.VipView;
import com.makeramen.roundedimageview.RoundedImageView;

public class PersonalCenterCharmFragment_ViewBinding implements Unbinder {
  private PersonalCenterCharmFragment target;

  @UiThread
  public PersonalCenterCharmFragment_ViewBinding(PersonalCenterCharmFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change shows up at bind time.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.vipview = Utils.findRequiredViewAsType(source, R.id.vipview, "field 'vipview'", VipView.class);
    target.riv = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.riv, "field 'riv'", RoundedImageView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_charm1 = Utils.findRequiredViewAsType(source, R.id.tv_charm1, "field 'tv_charm1'", TextView.class);
    target.tv_charm2 = Utils.findRequiredViewAsType(source, R.id.tv_charm2, "field 'tv_charm2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterCharmFragment target = this.target;
    // unbind may run only once; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickName = null;
    target.vipview = null;
    target.riv = null;
    target.tvExp = null;
    target.tv_text = null;
    target.tv_charm1 = null;
    target.tv_charm2 = null;
  }
}
