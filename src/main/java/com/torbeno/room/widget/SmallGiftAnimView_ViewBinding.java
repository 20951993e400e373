/*
 * Binds SmallGiftAnimView's five views by id and clears them again. The constructor looks each id
 * up under the given source view, checks its type and writes it into the target's package-private
 * field. unbind sets those fields to null and forgets the target; calling it a second time throws.
 */
package com.torbeno.room.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.room.R;

public class SmallGiftAnimView_ViewBinding implements Unbinder {
  private SmallGiftAnimView target;

  @UiThread
  public SmallGiftAnimView_ViewBinding(SmallGiftAnimView target) {
    // Uses the view itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public SmallGiftAnimView_ViewBinding(SmallGiftAnimView target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing under the source view or holds a view of
    // another type.
    target.mRivAvatar = Utils.findRequiredViewAsType(source, R.id.riv_avatar, "field 'mRivAvatar'", RoundedImageView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallGiftAnimView target = this.target;
    // The target is set to null below, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that touches these fields gets null until the view is bound again.
    target.mRivAvatar = null;
    target.mTvNumber = null;
    target.mIvGift = null;
    target.mTvName = null;
    target.mTvContent = null;
  }
}
