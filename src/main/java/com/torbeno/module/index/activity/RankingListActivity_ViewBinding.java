/*
 * Connects RankingListActivity's back icon to onBack through a debounced click listener, and
 * removes that listener on unbind.
 */
package com.torbeno.module.index.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.index.R;

public class RankingListActivity_ViewBinding implements Unbinder {
  private RankingListActivity target;

  private View ivBackView;

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    this.target = target;

    View view;
    // Only a method is bound, so no field of the target is set; a missing iv_back throws with this
    // text.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Drops the listener, which refers to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
