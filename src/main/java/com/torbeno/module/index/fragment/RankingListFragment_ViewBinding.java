/*
 * Looks up the ranking screen's views in an inflated layout, stores them into fields of a
 * RankingListFragment, and clears those fields again when unbind is called. The constructor does
 * every lookup at once. unbind must come after it and only once, because it nulls the stored
 * target and a second call throws. The fields form three numbered groups: top view, avatar, name,
 * charm text, vip icon, level icon and the row holding them. There is also a RecyclerView and an
 * unnumbered set of avatar, name, rank state, rank number, charm and charm icon views, with the
 * mSlMy layout.
 */
package com.torbeno.module.index.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.module.index.R;

public class RankingListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only from construction until unbind; a null value marks the binding as
   * released.
   */
  private RankingListFragment target;

  /**
   * Must run on the UI thread with source being the fragment's inflated root. Each
   * findRequiredView call throws IllegalStateException naming the field when the id is absent, and
   * the AsType variants also throw when the view is of another class. A layout missing any of
   * these ids therefore fails here rather than later with a NullPointerException.
   */
  @UiThread
  public RankingListFragment_ViewBinding(RankingListFragment target, View source) {
    this.target = target;

    // The three top slots are bound as plain Views, so only View methods are available on them
    // without a cast.
    target.mViewTop2 = Utils.findRequiredView(source, R.id.view_top2, "field 'mViewTop2'");
    target.mViewTop1 = Utils.findRequiredView(source, R.id.view_top1, "field 'mViewTop1'");
    target.mViewTop3 = Utils.findRequiredView(source, R.id.view_top3, "field 'mViewTop3'");
    target.mRiv2 = Utils.findRequiredViewAsType(source, R.id.riv_2, "field 'mRiv2'", RoundedImageView.class);
    target.mRiv1 = Utils.findRequiredViewAsType(source, R.id.riv_1, "field 'mRiv1'", RoundedImageView.class);
    target.mRiv3 = Utils.findRequiredViewAsType(source, R.id.riv_3, "field 'mRiv3'", RoundedImageView.class);
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'mTvName3'", TextView.class);
    target.mTvCharm2 = Utils.findRequiredViewAsType(source, R.id.tv_charm2, "field 'mTvCharm2'", TextView.class);
    target.mTvCharm1 = Utils.findRequiredViewAsType(source, R.id.tv_charm1, "field 'mTvCharm1'", TextView.class);
    target.mTvCharm3 = Utils.findRequiredViewAsType(source, R.id.tv_charm3, "field 'mTvCharm3'", TextView.class);
    target.mIvVip2 = Utils.findRequiredViewAsType(source, R.id.iv_vip2, "field 'mIvVip2'", ImageView.class);
    target.mIvLevel2 = Utils.findRequiredViewAsType(source, R.id.iv_level2, "field 'mIvLevel2'", ImageView.class);
    target.mLlVip2 = Utils.findRequiredViewAsType(source, R.id.ll_vip2, "field 'mLlVip2'", LinearLayout.class);
    target.mIvVip1 = Utils.findRequiredViewAsType(source, R.id.iv_vip1, "field 'mIvVip1'", ImageView.class);
    target.mIvLevel1 = Utils.findRequiredViewAsType(source, R.id.iv_level1, "field 'mIvLevel1'", ImageView.class);
    target.mLlVip1 = Utils.findRequiredViewAsType(source, R.id.ll_vip1, "field 'mLlVip1'", LinearLayout.class);
    target.mIvVip3 = Utils.findRequiredViewAsType(source, R.id.iv_vip3, "field 'mIvVip3'", ImageView.class);
    target.mIvLevel3 = Utils.findRequiredViewAsType(source, R.id.iv_level3, "field 'mIvLevel3'", ImageView.class);
    target.mLlVip3 = Utils.findRequiredViewAsType(source, R.id.ll_vip3, "field 'mLlVip3'", LinearLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    // From here on the ids carry no number suffix and are separate from the three numbered slots
    // above.
    target.mRiv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'mRiv'", RoundedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRankState = Utils.findRequiredViewAsType(source, R.id.tv_rank_state, "field 'mTvRankState'", TextView.class);
    target.mTvRankNo = Utils.findRequiredViewAsType(source, R.id.tv_rank_no, "field 'mTvRankNo'", TextView.class);
    target.mTvCharm = Utils.findRequiredViewAsType(source, R.id.tv_charm, "field 'mTvCharm'", TextView.class);
    target.mSlMy = Utils.findRequiredViewAsType(source, R.id.sl_my, "field 'mSlMy'", ShadowLayout.class);
    target.mIvIconCharm = Utils.findRequiredViewAsType(source, R.id.iv_icon_charm, "field 'mIvIconCharm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before clearing, so a second unbind
    // hits the null check and throws instead of silently repeating.
    RankingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field keeps the fragment from holding the old views once its view
    // hierarchy is gone. Fragment code that touches these fields after unbind sees null.
    target.mViewTop2 = null;
    target.mViewTop1 = null;
    target.mViewTop3 = null;
    target.mRiv2 = null;
    target.mRiv1 = null;
    target.mRiv3 = null;
    target.mTvName2 = null;
    target.mTvName1 = null;
    target.mTvName3 = null;
    target.mTvCharm2 = null;
    target.mTvCharm1 = null;
    target.mTvCharm3 = null;
    target.mIvVip2 = null;
    target.mIvLevel2 = null;
    target.mLlVip2 = null;
    target.mIvVip1 = null;
    target.mIvLevel1 = null;
    target.mLlVip1 = null;
    target.mIvVip3 = null;
    target.mIvLevel3 = null;
    target.mLlVip3 = null;
    target.mRecycleView = null;
    target.mRiv = null;
    target.mTvName = null;
    target.mTvRankState = null;
    target.mTvRankNo = null;
    target.mTvCharm = null;
    target.mSlMy = null;
    target.mIvIconCharm = null;
  }
}
