/*
 * Connects a RankSelectAllView to its layout. For each of the three option rows it finds the
 * label, the indicator image and the clickable row, stores them in the target, and sends row
 * clicks to onViewClicked. The three row views are also kept here, so unbind can remove their
 * listeners after nulling the target's nine fields.
 */
package com.torbeno.module.index.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.index.R;

public class RankSelectAllView_ViewBinding implements Unbinder {
  private RankSelectAllView target;

  /**
   * Row 1 view, held only so unbind can detach its click listener.
   */
  private View view799;

  /**
   * Row 2 view, held for the same reason.
   */
  private View view7cf;

  /**
   * Row 3 view, held for the same reason.
   */
  private View view7c4;

  public RankSelectAllView_ViewBinding(RankSelectAllView target) {
    // Searches the target's own hierarchy for the views.
    this(target, target);
  }

  public RankSelectAllView_ViewBinding(final RankSelectAllView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another class, so the layout must provide every
    // id bound here.
    target.tvFamily1 = Utils.findRequiredViewAsType(source, R.id.tv_family1, "field 'tvFamily1'", TextView.class);
    target.ivFamily1 = Utils.findRequiredViewAsType(source, R.id.iv_family1, "field 'ivFamily1'", ImageView.class);
    // The row is looked up as a plain View first, so the same reference can be cast into the field
    // and also given the listener.
    view = Utils.findRequiredView(source, R.id.rl_family1, "field 'rlFamily1' and method 'onViewClicked'");
    target.rlFamily1 = Utils.castView(view, R.id.rl_family1, "field 'rlFamily1'", RelativeLayout.class);
    view799 = view;
    // Debounced: a click arriving before an earlier one has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFamily2 = Utils.findRequiredViewAsType(source, R.id.tv_family2, "field 'tvFamily2'", TextView.class);
    target.ivFamily2 = Utils.findRequiredViewAsType(source, R.id.iv_family2, "field 'ivFamily2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_family2, "field 'rlFamily2' and method 'onViewClicked'");
    target.rlFamily2 = Utils.castView(view, R.id.rl_family2, "field 'rlFamily2'", RelativeLayout.class);
    view7cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFamily3 = Utils.findRequiredViewAsType(source, R.id.tv_family3, "field 'tvFamily3'", TextView.class);
    target.ivFamily3 = Utils.findRequiredViewAsType(source, R.id.iv_family3, "field 'ivFamily3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_family3, "field 'rlFamily3' and method 'onViewClicked'");
    target.rlFamily3 = Utils.castView(view, R.id.rl_family3, "field 'rlFamily3'", RelativeLayout.class);
    view7c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RankSelectAllView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvFamily1 = null;
    target.ivFamily1 = null;
    target.rlFamily1 = null;
    target.tvFamily2 = null;
    target.ivFamily2 = null;
    target.rlFamily2 = null;
    target.tvFamily3 = null;
    target.ivFamily3 = null;
    target.rlFamily3 = null;

    // Detaching the listeners releases the anonymous classes, each of which holds the target.
    view799.setOnClickListener(null);
    view799 = null;
    view7cf.setOnClickListener(null);
    view7cf = null;
    view7c4.setOnClickListener(null);
    view7c4 = null;
  }
}
