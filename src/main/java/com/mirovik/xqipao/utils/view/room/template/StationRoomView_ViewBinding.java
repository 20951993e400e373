/*
 * Binds a StationRoomView's view fields by resource id and wires three clickable views to its
 * onViewClicked, then on unbind clears the fields and detaches those listeners. The clickable
 * views are kept in this binding's own fields because two of them have no field on the target, and
 * unbind needs them to remove the listeners.
 */
package com.mirovik.xqipao.utils.view.room.template;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.utils.view.MarqueeTextView;
import com.mirovik.xqipao.utils.view.room.ContributionView;
import com.mirovik.xqipao.utils.view.room.DefaultWheatView;

public class StationRoomView_ViewBinding implements Unbinder {
  private StationRoomView target;

  /**
   * Held only so unbind can remove the click listeners it installed.
   */
  private View tvAdView;
  private View ivHostView;
  private View ivGuardView;

  public StationRoomView_ViewBinding(StationRoomView target) {
    this(target, target);
  }

  /**
   * Declared final so the anonymous listeners below can call back into the target.
   */
  public StationRoomView_ViewBinding(final StationRoomView target, View source) {
    this.target = target;

    View view;
    target.dwvHost = Utils.findRequiredViewAsType(source, R.id.dwv_host, "field 'dwvHost'", DefaultWheatView.class);
    target.dfWheat1 = Utils.findRequiredViewAsType(source, R.id.df_wheat1, "field 'dfWheat1'", DefaultWheatView.class);
    target.dfWheat2 = Utils.findRequiredViewAsType(source, R.id.df_wheat2, "field 'dfWheat2'", DefaultWheatView.class);
    target.dfWheat3 = Utils.findRequiredViewAsType(source, R.id.df_wheat3, "field 'dfWheat3'", DefaultWheatView.class);
    target.dfWheat4 = Utils.findRequiredViewAsType(source, R.id.df_wheat4, "field 'dfWheat4'", DefaultWheatView.class);
    target.contributionView = Utils.findRequiredViewAsType(source, R.id.contribution_view, "field 'contributionView'", ContributionView.class);
    target.mTvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'mTvHostName'", TextView.class);
    // The view is fetched untyped first because it serves both as the mTvAd field and as a click
    // source, and castView then checks it is a MarqueeTextView.
    view = Utils.findRequiredView(source, R.id.tv_ad, "field 'mTvAd' and method 'onViewClicked'");
    target.mTvAd = Utils.castView(view, R.id.tv_ad, "field 'mTvAd'", MarqueeTextView.class);
    tvAdView = view;
    // ButterKnife's debouncing listener ignores further clicks until a posted reset runs, so a
    // rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound only for its click, with no field on the target; onViewClicked gets all three clicks
    // and must tell them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_host, "method 'onViewClicked'");
    ivHostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guard, "method 'onViewClicked'");
    ivGuardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StationRoomView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dwvHost = null;
    target.dfWheat1 = null;
    target.dfWheat2 = null;
    target.dfWheat3 = null;
    target.dfWheat4 = null;
    target.contributionView = null;
    target.mTvHostName = null;
    target.mTvAd = null;

    // Removing the listeners stops clicks after unbind from reaching a target whose fields are now
    // null.
    tvAdView.setOnClickListener(null);
    tvAdView = null;
    ivHostView.setOnClickListener(null);
    ivHostView = null;
    ivGuardView.setOnClickListener(null);
    ivGuardView = null;
  }
}
