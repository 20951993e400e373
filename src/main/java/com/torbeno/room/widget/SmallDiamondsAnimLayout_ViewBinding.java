/*
 * Binds the three SmallDiamondsAnimView children sgav1, sgav2 and sgav3 into
 * SmallDiamondsAnimLayout's fields, and clears them on unbind.
 */
package com.torbeno.room.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class SmallDiamondsAnimLayout_ViewBinding implements Unbinder {
  private SmallDiamondsAnimLayout target;

  @UiThread
  public SmallDiamondsAnimLayout_ViewBinding(SmallDiamondsAnimLayout target) {
    // The layout serves as its own source, so the ids are looked up among the children it inflated
    // itself.
    this(target, target);
  }

  @UiThread
  public SmallDiamondsAnimLayout_ViewBinding(SmallDiamondsAnimLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a
    // SmallDiamondsAnimView. A layout change that drops or retypes a slot therefore fails here, at
    // bind time.
    target.mSgav1 = Utils.findRequiredViewAsType(source, R.id.sgav1, "field 'mSgav1'", SmallDiamondsAnimView.class);
    target.mSgav2 = Utils.findRequiredViewAsType(source, R.id.sgav2, "field 'mSgav2'", SmallDiamondsAnimView.class);
    target.mSgav3 = Utils.findRequiredViewAsType(source, R.id.sgav3, "field 'mSgav3'", SmallDiamondsAnimView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallDiamondsAnimLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSgav1 = null;
    target.mSgav2 = null;
    target.mSgav3 = null;
  }
}
