/*
 * Connects an OtherScreenView to its layout. It finds the container and the two buttons, stores
 * them in the target's fields, and routes clicks on both buttons to the target's onViewClicked.
 * unbind reverses this by nulling the fields and removing the listeners from the two views it
 * kept.
 */
package com.torbeno.module.index.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.index.R;

public class OtherScreenView_ViewBinding implements Unbinder {
  private OtherScreenView target;

  /**
   * Kept so unbind can detach the listener set on the reset button; view8b7 plays the same role
   * for the watch button.
   */
  private View view917;

  private View view8b7;

  public OtherScreenView_ViewBinding(OtherScreenView target) {
    this(target, target);
  }

  public OtherScreenView_ViewBinding(final OtherScreenView target, View source) {
    this.target = target;

    View view;
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rest, "field 'tvRest' and method 'onViewClicked'");
    target.tvRest = Utils.castView(view, R.id.tv_rest, "field 'tvRest'", TextView.class);
    view917 = view;
    // The debouncing listener drops a click that arrives before an earlier click has been handled,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_watch, "field 'tvWatch' and method 'onViewClicked'");
    target.tvWatch = Utils.castView(view, R.id.tv_watch, "field 'tvWatch'", TextView.class);
    view8b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherScreenView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than repeat the teardown.
    this.target = null;

    target.linearLayout = null;
    target.tvRest = null;
    target.tvWatch = null;

    view917.setOnClickListener(null);
    view917 = null;
    view8b7.setOnClickListener(null);
    view8b7 = null;
  }
}
