/*
 * Looks up the child views of an ItemApproachView by resource id, assigns them to its fields, and
 * clears them again on unbind. The two-argument constructor does all the lookups under the given
 * source view, and the one-argument form uses the target itself as that source. The ids come from
 * two different R classes, so the inflated layout must carry ids from both resource packages.
 */
package com.mirovik.xqipao.utils.view.room.approach;

import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.rtc.R;

public class ItemApproachView_ViewBinding implements Unbinder {
  private ItemApproachView target;

  public ItemApproachView_ViewBinding(ItemApproachView target) {
    // Using the target as the source searches the view's own hierarchy, so its children must
    // already be inflated when this runs.
    this(target, target);
  }

  public ItemApproachView_ViewBinding(ItemApproachView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field from the quoted description, if the id is absent or the
    // view has another type, so the layout and the field types must stay in step.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.ivApproach = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_approach, "field 'ivApproach'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.mGroupJue = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.group_jue, "field 'mGroupJue'", Group.class);
    target.mIvBgWeekStar = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_bg_week_star, "field 'mIvBgWeekStar'", ImageView.class);
    target.mTvWelcome = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_welcome, "field 'mTvWelcome'", TextView.class);
    target.mIvWeekStar = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_week_star, "field 'mIvWeekStar'", ImageView.class);
    target.mGroupWeekStar = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.group_week_star, "field 'mGroupWeekStar'", Group.class);
  }

  @Override
  public void unbind() {
    ItemApproachView target = this.target;
    // The saved target is nulled before the fields, so a second unbind call reaches this check and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.riv = null;
    target.ivApproach = null;
    target.tvContent = null;
    target.mGroupJue = null;
    target.mIvBgWeekStar = null;
    target.mTvWelcome = null;
    target.mIvWeekStar = null;
    target.mGroupWeekStar = null;
  }
}
