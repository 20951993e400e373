/*
 * Binds the boss-tag ImageView of a RoomPersonalDefaultWheatView on top of the fields bound by the
 * personal base binding, and releases it on unbind.
 */
package com.torbeno.room.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.torbeno.room.R;

public class RoomPersonalDefaultWheatView_ViewBinding extends BasePersonalWheatView_ViewBinding {
  private RoomPersonalDefaultWheatView target;

  /**
   * The one-argument form uses the widget as its own source view.
   */
  public RoomPersonalDefaultWheatView_ViewBinding(RoomPersonalDefaultWheatView target) {
    this(target, target);
  }

  public RoomPersonalDefaultWheatView_ViewBinding(RoomPersonalDefaultWheatView target,
      View source) {
    super(target, source);

    this.target = target;

    target.mIvTagBoss = Utils.findRequiredViewAsType(source, R.id.iv_tag_boos, "field 'mIvTagBoss'", ImageView.class);
  }

  @Override
  public void unbind() {
    RoomPersonalDefaultWheatView target = this.target;
    // Unbinding twice throws because the first call nulls target; this class clears its own field
    // before the base class clears its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTagBoss = null;

    super.unbind();
  }
}
