/*
 * Binds the fragment's gift image view from the inflated layout, and unbind clears it.
 */
package com.renvalor.game.fudai.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.libcommon.widget.NormalImageView;
import com.renvalor.game.fudai.R;

public class LootProductFragment_ViewBinding implements Unbinder {
  private LootProductFragment target;

  public LootProductFragment_ViewBinding(LootProductFragment target, View source) {
    this.target = target;

    // Throws if the layout has no iv_gift of type NormalImageView.
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", NormalImageView.class);
  }

  @Override
  public void unbind() {
    LootProductFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_gift = null;
  }
}
