/*
 * Wires a WeekStarFragment to its inflated layout. The constructor looks up fourteen views by
 * resource id and stores them in the fragment's fields. It then attaches click listeners to five
 * more views, and all five forward to the fragment's single onViewClicked method. Those five
 * clicked views are kept in this object's own fields so unbind can detach their listeners later.
 * unbind may run only once, and after it the fragment's view fields are null.
 */
package com.torbeno.module.index.fragment;

import android.support.constraint.Group;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.module.index.R;
import com.torbeno.module.index.widget.LastStar3View;

public class WeekStarFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here means the bindings were
   * already released.
   */
  private WeekStarFragment target;

  /**
   * Each of these five fields holds a view that got a click listener, kept only so unbind can
   * remove that listener.
   */
  private View view7f0b02db;

  private View view7f0b0377;

  private View view7f0b0317;

  private View view7f0b012a;

  private View view7f0b0163;

  public WeekStarFragment_ViewBinding(final WeekStarFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is absent from source or the view is
    // not of the given class, and the quoted text names the field in that error. A renamed layout
    // id or a changed widget type must be matched here.
    target.mSlDay = Utils.findRequiredViewAsType(source, R.id.sl_day, "field 'mSlDay'", ShadowLayout.class);
    target.mSlWeek = Utils.findRequiredViewAsType(source, R.id.sl_week, "field 'mSlWeek'", ShadowLayout.class);
    target.mSlMonth = Utils.findRequiredViewAsType(source, R.id.sl_month, "field 'mSlMonth'", ShadowLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mGroupWeekStar = Utils.findRequiredViewAsType(source, R.id.group_week_star, "field 'mGroupWeekStar'", Group.class);
    target.mGroupLastWeekStar = Utils.findRequiredViewAsType(source, R.id.group_last_week_star, "field 'mGroupLastWeekStar'", Group.class);
    target.mRivTop1 = Utils.findRequiredViewAsType(source, R.id.riv_top1, "field 'mRivTop1'", RoundedImageView.class);
    target.mTvNameTop1 = Utils.findRequiredViewAsType(source, R.id.tv_name_top1, "field 'mTvNameTop1'", TextView.class);
    target.mIvVip1 = Utils.findRequiredViewAsType(source, R.id.iv_vip1, "field 'mIvVip1'", ImageView.class);
    target.mIvLevel1 = Utils.findRequiredViewAsType(source, R.id.iv_level1, "field 'mIvLevel1'", ImageView.class);
    target.mTvCharm1 = Utils.findRequiredViewAsType(source, R.id.tv_charm1, "field 'mTvCharm1'", TextView.class);
    target.mLsv1 = Utils.findRequiredViewAsType(source, R.id.lsv1, "field 'mLsv1'", LastStar3View.class);
    target.mLsv2 = Utils.findRequiredViewAsType(source, R.id.lsv2, "field 'mLsv2'", LastStar3View.class);
    target.mLsv3 = Utils.findRequiredViewAsType(source, R.id.lsv3, "field 'mLsv3'", LastStar3View.class);
    // All five click targets share one handler, so onViewClicked has to tell them apart by the
    // view it receives. DebouncingOnClickListener drops repeat clicks that arrive before it
    // re-enables itself, so a quick double tap reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.tv_day, "method 'onViewClicked'");
    // Remembered for unbind, because the local view variable is reused for the next lookup.
    view7f0b02db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "method 'onViewClicked'");
    view7f0b0377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "method 'onViewClicked'");
    view7f0b0317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last_week_star, "method 'onViewClicked'");
    view7f0b012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_week_star, "method 'onViewClicked'");
    view7f0b0163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a second unbind call fails
    // with IllegalStateException instead of clearing twice.
    WeekStarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlDay = null;
    target.mSlWeek = null;
    target.mSlMonth = null;
    target.mViewPager = null;
    target.mGroupWeekStar = null;
    target.mGroupLastWeekStar = null;
    target.mRivTop1 = null;
    target.mTvNameTop1 = null;
    target.mIvVip1 = null;
    target.mIvLevel1 = null;
    target.mTvCharm1 = null;
    target.mLsv1 = null;
    target.mLsv2 = null;
    target.mLsv3 = null;

    // Setting the listeners to null removes the anonymous listeners, which capture the fragment,
    // so these views no longer hold a reference to it.
    view7f0b02db.setOnClickListener(null);
    view7f0b02db = null;
    view7f0b0377.setOnClickListener(null);
    view7f0b0377 = null;
    view7f0b0317.setOnClickListener(null);
    view7f0b0317 = null;
    view7f0b012a.setOnClickListener(null);
    view7f0b012a = null;
    view7f0b0163.setOnClickListener(null);
    view7f0b0163 = null;
  }
}
