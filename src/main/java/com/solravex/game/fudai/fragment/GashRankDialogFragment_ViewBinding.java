/*
 * Binds the rank dialog's layout to its fields and click handlers. The constructor looks up seven
 * views and attaches debounced listeners to the three headers and the close icon. unbind clears
 * all of them so the fragment no longer holds the layout, and each binding instance can be unbound
 * only once.
 */
package com.solravex.game.fudai.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravex.game.fudai.R;

public class GashRankDialogFragment_ViewBinding implements Unbinder {
  private GashRankDialogFragment target;

  /**
   * Views that carry listeners are kept here so that unbind can reach all four, including the
   * close icon, which has no field in the fragment.
   */
  private View ryRankLuckyView;

  private View ryRankRichView;

  private View ryRankBadluckyView;

  private View ivCloseView;

  public GashRankDialogFragment_ViewBinding(final GashRankDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each header view is both a field and a click target, so it is found once, cast, and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.ry_rank_lucky, "field 'ry_rank_lucky' and method 'onViewClicked'");
    target.ry_rank_lucky = Utils.castView(view, R.id.ry_rank_lucky, "field 'ry_rank_lucky'", RelativeLayout.class);
    ryRankLuckyView = view;
    // DebouncingOnClickListener suppresses a rapid second click, so a quick double tap on a header
    // is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_rank_rich, "field 'ry_rank_rich' and method 'onViewClicked'");
    target.ry_rank_rich = Utils.castView(view, R.id.ry_rank_rich, "field 'ry_rank_rich'", RelativeLayout.class);
    ryRankRichView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_rank_badlucky, "field 'ry_rank_badlucky' and method 'onViewClicked'");
    target.ry_rank_badlucky = Utils.castView(view, R.id.ry_rank_badlucky, "field 'ry_rank_badlucky'", RelativeLayout.class);
    ryRankBadluckyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_rank_lucky = Utils.findRequiredViewAsType(source, R.id.tv_rank_lucky, "field 'tv_rank_lucky'", TextView.class);
    target.tv_rank_rich = Utils.findRequiredViewAsType(source, R.id.tv_rank_rich, "field 'tv_rank_rich'", TextView.class);
    target.tv_rank_badlucky = Utils.findRequiredViewAsType(source, R.id.tv_rank_badlucky, "field 'tv_rank_badlucky'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // Found without a cast because only its click is bound. The click is routed to the no-argument
    // onViewClicked, which dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GashRankDialogFragment target = this.target;
    // A second call throws here, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_rank_lucky = null;
    target.ry_rank_rich = null;
    target.ry_rank_badlucky = null;
    target.tv_rank_lucky = null;
    target.tv_rank_rich = null;
    target.tv_rank_badlucky = null;
    target.mViewPager = null;

    // Listeners are removed as well as the references, so a late tap cannot reach a fragment whose
    // view fields are already null.
    ryRankLuckyView.setOnClickListener(null);
    ryRankLuckyView = null;
    ryRankRichView.setOnClickListener(null);
    ryRankRichView = null;
    ryRankBadluckyView.setOnClickListener(null);
    ryRankBadluckyView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
