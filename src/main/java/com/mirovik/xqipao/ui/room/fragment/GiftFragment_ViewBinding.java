/*
 * Binds a GiftFragment's ViewPager and dot container from a root view and clears both on unbind;
 * no listeners are attached.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class GiftFragment_ViewBinding implements Unbinder {
  private GiftFragment target;

  public GiftFragment_ViewBinding(GiftFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // llDot's id comes from the com.mirovik.fvoice R class while viewpager's comes from
    // com.torbeno.room, and both must be present in source.
    target.llDot = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.ll_dot, "field 'llDot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GiftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.llDot = null;
  }
}
