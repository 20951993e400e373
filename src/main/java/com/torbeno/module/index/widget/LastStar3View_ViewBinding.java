/*
 * Connects a LastStar3View to the child views of its layout. The constructor looks up eleven views
 * by resource id and writes each one into a field of the target, and unbind later sets those same
 * fields back to null. The binding holds the target between the two calls, and that reference also
 * tells unbind whether it has already run.
 */
package com.torbeno.module.index.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.module.index.R;

public class LastStar3View_ViewBinding implements Unbinder {
  private LastStar3View target;

  public LastStar3View_ViewBinding(LastStar3View target) {
    // Uses the target itself as the root to search, so the views must live inside the target's own
    // hierarchy.
    this(target, target);
  }

  public LastStar3View_ViewBinding(LastStar3View target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mTvGift'", TextView.class);
    target.mRiv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'mRiv'", RoundedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
    target.mLlVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'mLlVip'", LinearLayout.class);
    target.mTvCharm = Utils.findRequiredViewAsType(source, R.id.tv_charm, "field 'mTvCharm'", TextView.class);
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    target.mIvFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'mIvFollow'", ImageView.class);
    target.mLlFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'mLlFollow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LastStar3View target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind hits the check above and throws instead of
    // running again.
    this.target = null;

    target.mIvGift = null;
    target.mTvGift = null;
    target.mRiv = null;
    target.mTvName = null;
    target.mIvVip = null;
    target.mIvLevel = null;
    target.mLlVip = null;
    target.mTvCharm = null;
    target.mTvFollow = null;
    target.mIvFollow = null;
    target.mLlFollow = null;
  }
}
