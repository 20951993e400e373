/*
 * Binds the child views of a BaseWheatView to its fields and later clears them, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id under the
 * source view and stores it directly into the target's fields, so those fields must be visible to
 * this class. unbind then nulls the same fields and drops the target, so each binding can be
 * unbound only once.
 */
package com.torbeno.room.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.torbeno.libcommon.widget.ExpressionImgView;
import com.torbeno.libcommon.widget.GameImgView;
import com.torbeno.room.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BaseWheatView_ViewBinding implements Unbinder {
  private BaseWheatView target;

  /**
   * Uses the view itself as the lookup root, so every id must be inside the BaseWheatView's own
   * layout.
   */
  public BaseWheatView_ViewBinding(BaseWheatView target) {
    this(target, target);
  }

  public BaseWheatView_ViewBinding(BaseWheatView target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another type, makes
    // findRequiredViewAsType throw with the field name in its message, so binding fails instead of
    // leaving a null field.
    target.mRiv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'mRiv'", CircleImageView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mCharmView = Utils.findRequiredViewAsType(source, R.id.charm_view, "field 'mCharmView'", WheatCharmView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
    target.mIvFrame = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mIvFrame'", SVGAImageView.class);
    target.mIvRipple = Utils.findRequiredViewAsType(source, R.id.iv_ripple, "field 'mIvRipple'", SVGAImageView.class);
    target.mIvFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'mIvFace'", ExpressionImgView.class);
    target.gameImgView = Utils.findRequiredViewAsType(source, R.id.game_imgview, "field 'gameImgView'", GameImgView.class);
    target.mIvShutup = Utils.findRequiredViewAsType(source, R.id.iv_shutup, "field 'mIvShutup'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseWheatView target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRiv = null;
    target.mIvGift = null;
    target.mCharmView = null;
    target.mTvName = null;
    target.mIvSex = null;
    target.mIvFrame = null;
    target.mIvRipple = null;
    target.mIvFace = null;
    target.gameImgView = null;
    target.mIvShutup = null;
  }
}
