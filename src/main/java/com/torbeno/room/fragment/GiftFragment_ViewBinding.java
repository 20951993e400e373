/*
 * Stores the gift pager and its dot container in the fragment's fields, failing at bind time if
 * either id is missing or has the wrong type. unbind nulls both once and throws if called again.
 */
package com.torbeno.room.fragment;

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

    target.vpGift = Utils.findRequiredViewAsType(source, R.id.vp_gift, "field 'vpGift'", ViewPager.class);
    target.llGiftDot = Utils.findRequiredViewAsType(source, R.id.ll_gift_dot, "field 'llGiftDot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GiftFragment target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGift = null;
    target.llGiftDot = null;
  }
}
