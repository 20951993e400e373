/*
 * Connects the dialog's views from its inflated layout: it looks up the pager, both tab labels and
 * both indicator images, assigns them to the dialog's fields, and routes label taps to onAudition
 * and onOrder through debouncing listeners. The tapped views are also kept in their own fields, so
 * unbind can detach their listeners after nulling the dialog's fields.
 */
package com.torbeno.room.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.libcommon.widget.ScrollViewPager;
import com.torbeno.room.R;

public class AuditionAndOrderDialogFragment_ViewBinding implements Unbinder {
  private AuditionAndOrderDialogFragment target;

  /**
   * Held only so unbind can remove the click listener on the audition label; view7f0b0748 does the
   * same for the order label.
   */
  private View view7f0b06dc;

  private View view7f0b0748;

  public AuditionAndOrderDialogFragment_ViewBinding(final AuditionAndOrderDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_audition, "field 'tvAudition' and method 'onAudition'");
    target.tvAudition = Utils.castView(view, R.id.tv_audition, "field 'tvAudition'", TextView.class);
    view7f0b06dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudition(p0);
      }
    });
    target.ivAudition = Utils.findRequiredViewAsType(source, R.id.iv_audition, "field 'ivAudition'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onOrder'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view7f0b0748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrder(p0);
      }
    });
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuditionAndOrderDialogFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvAudition = null;
    target.ivAudition = null;
    target.tvOrder = null;
    target.ivOrder = null;

    view7f0b06dc.setOnClickListener(null);
    view7f0b06dc = null;
    view7f0b0748.setOnClickListener(null);
    view7f0b0748 = null;
  }
}
