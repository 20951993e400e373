/*
 * Binds the children with ids sgav1, sgav2 and sgav3, as SmallGiftAnimView instances, into
 * SmallGiftAnimLayout's fields, and clears them on unbind.
 */
package com.torbeno.room.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class SmallGiftAnimLayout_ViewBinding implements Unbinder {
  private SmallGiftAnimLayout target;

  @UiThread
  public SmallGiftAnimLayout_ViewBinding(SmallGiftAnimLayout target) {
    this(target, target);
  }

  @UiThread
  public SmallGiftAnimLayout_ViewBinding(SmallGiftAnimLayout target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a SmallGiftAnimView, so a
    // mismatched layout fails at bind time.
    target.mSgav1 = Utils.findRequiredViewAsType(source, R.id.sgav1, "field 'mSgav1'", SmallGiftAnimView.class);
    target.mSgav2 = Utils.findRequiredViewAsType(source, R.id.sgav2, "field 'mSgav2'", SmallGiftAnimView.class);
    target.mSgav3 = Utils.findRequiredViewAsType(source, R.id.sgav3, "field 'mSgav3'", SmallGiftAnimView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallGiftAnimLayout target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSgav1 = null;
    target.mSgav2 = null;
    target.mSgav3 = null;
  }
}
