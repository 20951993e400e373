/*
 * Connects the page's views from its inflated layout: the list, the host container and four
 * buttons. Taps on tv_ordinary, tv_up, tv_cancel_wheat and tv_order_all_delete go to onOrdinary,
 * onUp, onCancelWheat and onOrderAllDelete through debouncing listeners. Each tapped view is also
 * held in its own field so unbind can detach its listener after nulling every bound field on the
 * page. Every listed id must exist in the layout, even those the page hides for a role.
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

public class AuditionAndOrderFragment_ViewBinding implements Unbinder {
  private AuditionAndOrderFragment target;

  private View view7f0b0748;

  private View view7f0b06a1;

  private View view7f0b06e8;

  private View view7f0b0700;

  public AuditionAndOrderFragment_ViewBinding(final AuditionAndOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is absent or the view has another type; the quoted text
    // names the field and method in that error.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ordinary, "field 'tvOrdinary' and method 'onOrdinary'");
    target.tvOrdinary = Utils.castView(view, R.id.tv_ordinary, "field 'tvOrdinary'", TextView.class);
    view7f0b0748 = view;
    // The debouncing listener ignores further taps until the main thread has handled the first, so
    // a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrdinary();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onUp'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    view7f0b06e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUp();
      }
    });
    target.llHost = Utils.findRequiredViewAsType(source, R.id.ll_host, "field 'llHost'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_wheat, "field 'tvCancelWheat' and method 'onCancelWheat'");
    target.tvCancelWheat = Utils.castView(view, R.id.tv_cancel_wheat, "field 'tvCancelWheat'", TextView.class);
    view7f0b06a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelWheat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_all_delete, "field 'tvOrderAllDelete' and method 'onOrderAllDelete'");
    target.tvOrderAllDelete = Utils.castView(view, R.id.tv_order_all_delete, "field 'tvOrderAllDelete'", TextView.class);
    view7f0b0700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderAllDelete();
      }
    });
  }

  @Override
  public void unbind() {
    AuditionAndOrderFragment target = this.target;
    // target is cleared first, so this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvOrdinary = null;
    target.tvUp = null;
    target.llHost = null;
    target.tvCancelWheat = null;
    target.tvOrderAllDelete = null;

    view7f0b0748.setOnClickListener(null);
    view7f0b0748 = null;
    view7f0b06e8.setOnClickListener(null);
    view7f0b06e8 = null;
    view7f0b06a1.setOnClickListener(null);
    view7f0b06a1 = null;
    view7f0b0700.setOnClickListener(null);
    view7f0b0700 = null;
  }
}
