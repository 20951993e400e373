/*
 * Binds the rivAvatar field of a MusicRotationView to the riv_avatar view and clears it again;
 * unbind throws if called a second time, because the target reference is dropped on the first
 * call.
 */
package com.torbeno.room.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.room.R;

public class MusicRotationView_ViewBinding implements Unbinder {
  private MusicRotationView target;

  @UiThread
  public MusicRotationView_ViewBinding(MusicRotationView target) {
    this(target, target);
  }

  @UiThread
  public MusicRotationView_ViewBinding(MusicRotationView target, View source) {
    this.target = target;

    // Throws if riv_avatar is absent under source or is not a RoundedImageView.
    target.rivAvatar = Utils.findRequiredViewAsType(source, R.id.riv_avatar, "field 'rivAvatar'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicRotationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivAvatar = null;
  }
}
