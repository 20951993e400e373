/*
 * Wires ten view fields of a BasePersonalWheatView to children found by resource id in a source
 * view, and clears them again on unbind. Binding happens once, in the constructor; unbind may then
 * be called only once, since a second call finds the target already null and throws.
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

public class BasePersonalWheatView_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields; unbind sets it to null, which also marks this
   * binding as cleared.
   */
  private BasePersonalWheatView target;

  public BasePersonalWheatView_ViewBinding(BasePersonalWheatView target) {
    // Uses the target itself as the view tree to search, for a target that is its own root view.
    this(target, target);
  }

  public BasePersonalWheatView_ViewBinding(BasePersonalWheatView target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type, so a layout lacking any of these ids cannot be bound.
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
    BasePersonalWheatView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above rejects any later call.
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
