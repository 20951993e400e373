/*
 * Looks up tv_content in the inflated view and assigns it to the fragment, then clears that field
 * on unbind.
 */
package com.renvalor.game.fudai.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalor.game.fudai.R;

public class DiceRoomRuleDialogFragment_ViewBinding implements Unbinder {
  private DiceRoomRuleDialogFragment target;

  public DiceRoomRuleDialogFragment_ViewBinding(DiceRoomRuleDialogFragment target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    DiceRoomRuleDialogFragment target = this.target;
    // A second unbind throws, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
