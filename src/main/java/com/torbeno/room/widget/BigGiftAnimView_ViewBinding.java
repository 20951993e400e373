/*
 * Wires a BigGiftAnimView's background image, gift image and scrolling content text to its fields
 * on construction, and clears them on unbind, using the same two-step ButterKnife lifecycle.
 */
package com.torbeno.room.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.libcommon.widget.MarqueeTextView;
import com.torbeno.room.R;

public class BigGiftAnimView_ViewBinding implements Unbinder {
  private BigGiftAnimView target;

  public BigGiftAnimView_ViewBinding(BigGiftAnimView target) {
    this(target, target);
  }

  public BigGiftAnimView_ViewBinding(BigGiftAnimView target, View source) {
    this.target = target;

    // All three ids must resolve under source with the stated types, or the constructor throws
    // before the remaining fields are set.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", MarqueeTextView.class);
  }

  @Override
  public void unbind() {
    BigGiftAnimView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind hits the null check above.
    this.target = null;

    target.mIvBg = null;
    target.mIvGift = null;
    target.mTvContent = null;
  }
}
