/*
 * Binds a WeekStarListFragment to its layout by looking up twelve views by resource id and
 * assigning them to the fragment's fields, then clears those fields in unbind. No click listeners
 * are attached, so unbind only has to null the fields. unbind may be called only once.
 */
package com.torbeno.module.index.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.module.index.R;

public class WeekStarListFragment_ViewBinding implements Unbinder {
  private WeekStarListFragment target;

  public WeekStarListFragment_ViewBinding(final WeekStarListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, so the
    // layout must contain all twelve ids with these widget types.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mRiv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'mRiv'", RoundedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRankState = Utils.findRequiredViewAsType(source, R.id.tv_rank_state, "field 'mTvRankState'", TextView.class);
    target.mTvRankNo = Utils.findRequiredViewAsType(source, R.id.tv_rank_no, "field 'mTvRankNo'", TextView.class);
    target.mTvCharm = Utils.findRequiredViewAsType(source, R.id.tv_charm, "field 'mTvCharm'", TextView.class);
    target.mSlMy = Utils.findRequiredViewAsType(source, R.id.sl_my, "field 'mSlMy'", ShadowLayout.class);
    target.mIvIconCharm = Utils.findRequiredViewAsType(source, R.id.iv_icon_charm, "field 'mIvIconCharm'", ImageView.class);
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvGift1 = Utils.findRequiredViewAsType(source, R.id.iv_gift1, "field 'mIvGift1'", ImageView.class);
    target.mIvGift2 = Utils.findRequiredViewAsType(source, R.id.iv_gift2, "field 'mIvGift2'", ImageView.class);
  }

  @Override
  public void unbind() {
    WeekStarListFragment target = this.target;
    // A null target means unbind already ran, and throwing here stops a second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that touches them after unbind gets
    // a NullPointerException.
    target.mRecycleView = null;
    target.mRiv = null;
    target.mTvName = null;
    target.mTvRankState = null;
    target.mTvRankNo = null;
    target.mTvCharm = null;
    target.mSlMy = null;
    target.mIvIconCharm = null;
    target.mIvTop = null;
    target.mTvTitle = null;
    target.mIvGift1 = null;
    target.mIvGift2 = null;
  }
}
