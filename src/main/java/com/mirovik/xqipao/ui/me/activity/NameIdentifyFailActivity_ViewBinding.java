/*
 * Binds a failure screen's title, description and action views to the given activity and routes
 * clicks on the action view and back button to its onViewClicked. The constructor resolves all
 * views from a root and stores the clickable ones. unbind clears fields and listeners, and a
 * second call throws.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;

public class NameIdentifyFailActivity_ViewBinding implements Unbinder {
  private NameIdentifyFailActivity target;

  private View tvAction;

  private View ivBack;

  public NameIdentifyFailActivity_ViewBinding(NameIdentifyFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NameIdentifyFailActivity_ViewBinding(final NameIdentifyFailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    // One lookup serves both the field and the click binding, so the description names both for
    // any missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onViewClicked'");
    // castView fails if the view with this id is not a TextView.
    target.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", TextView.class);
    tvAction = view;
    // The debouncing listener ignores repeat taps that arrive before the first click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NameIdentifyFailActivity target = this.target;
    // Reading and nulling target first makes the binding single-use: a later unbind fails instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvAction = null;

    // Detaching the listeners drops the activity reference held by the anonymous click handlers.
    tvAction.setOnClickListener(null);
    tvAction = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
