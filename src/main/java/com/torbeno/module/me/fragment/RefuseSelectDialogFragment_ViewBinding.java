/*
 * Binds the dialog's five views from the inflated layout to the fragment's fields and routes
 * confirm-button clicks to onViewClicked; unbind clears those references and the listener.
 */
package com.torbeno.module.me.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class RefuseSelectDialogFragment_ViewBinding implements Unbinder {
  private RefuseSelectDialogFragment target;

  private View tvConfirmView;

  public RefuseSelectDialogFragment_ViewBinding(final RefuseSelectDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvMemo = Utils.findRequiredViewAsType(source, R.id.rv_memo, "field 'rvMemo'", RecyclerView.class);
    // findRequiredView fails with the given description if the id is absent, so the layout must
    // contain every bound view.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send the
    // refuse or cancel request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvReasonTips = Utils.findRequiredViewAsType(source, R.id.tv_reason_tips, "field 'tvReasonTips'", TextView.class);
    target.tvHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tvHintTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RefuseSelectDialogFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMemo = null;
    target.tvConfirm = null;
    target.tvTitle = null;
    target.tvReasonTips = null;
    target.tvHintTitle = null;

    // Removing the listener stops the button from holding the fragment after unbinding.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
