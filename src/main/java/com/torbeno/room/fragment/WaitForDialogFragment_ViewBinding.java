/*
 * Binds the views of the WaitForDialogFragment layout onto the fragment's fields and sends clicks
 * on three of them to the fragment's single onViewClicked handler. The constructor looks up each
 * view in source and casts it to its field's type. The three clickable views are also held here,
 * so unbind can detach their listeners. unbind clears the fragment fields and listeners and may
 * run only once per binding.
 */
package com.torbeno.room.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class WaitForDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  private WaitForDialogFragment target;

  /**
   * Only the clickable views get a held copy, since unbind needs them to remove listeners;
   * tvCount, recycleView and llHost have no listener.
   */
  private View tvOrdinaryView;

  private View tvUpView;

  private View tvCancelWheatView;

  public WaitForDialogFragment_ViewBinding(final WaitForDialogFragment target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing or the view has another type, naming the
    // field in the message.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ordinary, "field 'tvOrdinary' and method 'onViewClicked'");
    target.tvOrdinary = Utils.castView(view, R.id.tv_ordinary, "field 'tvOrdinary'", TextView.class);
    tvOrdinaryView = view;
    // Butterknife's DebouncingOnClickListener suppresses rapid repeated clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share onViewClicked, so the fragment must tell them apart by the id of
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    tvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHost = Utils.findRequiredViewAsType(source, R.id.ll_host, "field 'llHost'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_wheat, "field 'tvCancelWheat' and method 'onViewClicked'");
    target.tvCancelWheat = Utils.castView(view, R.id.tv_cancel_wheat, "field 'tvCancelWheat'", TextView.class);
    tvCancelWheatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaitForDialogFragment target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.recycleView = null;
    target.tvOrdinary = null;
    target.tvUp = null;
    target.llHost = null;
    target.tvCancelWheat = null;

    // Removing listeners stops these views from calling into the fragment after unbinding.
    tvOrdinaryView.setOnClickListener(null);
    tvOrdinaryView = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    tvCancelWheatView.setOnClickListener(null);
    tvCancelWheatView = null;
  }
}
