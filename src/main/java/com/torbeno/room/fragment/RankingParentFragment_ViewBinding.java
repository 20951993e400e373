/*
 * Connects a RankingParentFragment to its inflated layout. The constructor finds a tab strip, a
 * pager, a frame, three labels and three clickable day, week and month rows in the source view and
 * writes them into the fragment's fields. Each row also gets a debouncing listener that forwards
 * to onViewClicked, and is kept in a private field. unbind clears the fields and detaches the
 * listeners, and it can run only once.
 */
package com.torbeno.room.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.torbeno.room.R;

public class RankingParentFragment_ViewBinding implements Unbinder {
  private RankingParentFragment target;

  /**
   * Each of these three fields holds a clickable row so that unbind can remove its listener after
   * the fragment's own field for it has been nulled.
   */
  private View view7f0b04d6;

  private View view7f0b04db;

  private View view7f0b04d8;

  public RankingParentFragment_ViewBinding(final RankingParentFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, with the quoted description in its message,
    // if the id is absent from source or the view is not of the given class.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.vpRankChild = Utils.findRequiredViewAsType(source, R.id.vp_rank_child, "field 'vpRankChild'", ViewPager.class);
    // The lookup and the cast are separate steps so that the same View can be stored, cast into
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.ry_rank_day, "field 'ry_rank_day' and method 'onViewClicked'");
    target.ry_rank_day = Utils.castView(view, R.id.ry_rank_day, "field 'ry_rank_day'", RelativeLayout.class);
    view7f0b04d6 = view;
    // The listener captures target, which is why the parameter is final, and it keeps the fragment
    // reachable from the view until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three rows call one handler with the clicked view, so onViewClicked has to tell day,
        // week and month apart from v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_rank_week, "field 'ry_rank_week' and method 'onViewClicked'");
    target.ry_rank_week = Utils.castView(view, R.id.ry_rank_week, "field 'ry_rank_week'", RelativeLayout.class);
    view7f0b04db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_rank_month, "field 'ry_rank_month' and method 'onViewClicked'");
    target.ry_rank_month = Utils.castView(view, R.id.ry_rank_month, "field 'ry_rank_month'", RelativeLayout.class);
    view7f0b04d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
    target.tv_rank_day = Utils.findRequiredViewAsType(source, R.id.tv_rank_day, "field 'tv_rank_day'", TextView.class);
    target.tv_rank_week = Utils.findRequiredViewAsType(source, R.id.tv_rank_week, "field 'tv_rank_week'", TextView.class);
    target.tv_rank_month = Utils.findRequiredViewAsType(source, R.id.tv_rank_month, "field 'tv_rank_month'", TextView.class);
  }

  @Override
  public void unbind() {
    RankingParentFragment target = this.target;
    // Clearing target first makes unbind single-use, because a second call finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.vpRankChild = null;
    target.ry_rank_day = null;
    target.ry_rank_week = null;
    target.ry_rank_month = null;
    target.frame_layout = null;
    target.tv_rank_day = null;
    target.tv_rank_week = null;
    target.tv_rank_month = null;

    // Listeners are detached through the saved views because the fragment's fields were already
    // nulled above.
    view7f0b04d6.setOnClickListener(null);
    view7f0b04d6 = null;
    view7f0b04db.setOnClickListener(null);
    view7f0b04db = null;
    view7f0b04d8.setOnClickListener(null);
    view7f0b04d8 = null;
  }
}
