/*
 * Binds the boss-tag ImageView of a RoomDefaultWheatView to the iv_tag_boos view inside a source
 * view, after the parent binding has bound the shared fields, and clears it again on unbind.
 */
package com.torbeno.room.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.torbeno.room.R;

public class RoomDefaultWheatView_ViewBinding extends BaseWheatView_ViewBinding {
  private RoomDefaultWheatView target;

  /**
   * Uses the widget itself as the source, so the lookup searches its own inflated children.
   */
  public RoomDefaultWheatView_ViewBinding(RoomDefaultWheatView target) {
    this(target, target);
  }

  public RoomDefaultWheatView_ViewBinding(RoomDefaultWheatView target, View source) {
    super(target, source);

    this.target = target;

    target.mIvTagBoss = Utils.findRequiredViewAsType(source, R.id.iv_tag_boos, "field 'mIvTagBoss'", ImageView.class);
  }

  @Override
  public void unbind() {
    RoomDefaultWheatView target = this.target;
    // A second unbind throws because the first call nulled target; this class clears its own field
    // before the parent clears its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTagBoss = null;

    super.unbind();
  }
}
