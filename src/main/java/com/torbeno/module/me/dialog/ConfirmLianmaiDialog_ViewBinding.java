/*
 * Wires ConfirmLianmaiDialog to its layout. The constructor finds each view by id, stores it in
 * the dialog's fields and attaches debounced click listeners that forward to onClickNot and
 * onClickAlreadyConfirm. unbind reverses this: it nulls the dialog's fields and detaches the
 * listeners, and a second call throws. The clickable views are also kept here, so unbind can still
 * reach them after the dialog's fields are cleared.
 */
package com.torbeno.module.me.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class ConfirmLianmaiDialog_ViewBinding implements Unbinder {
  private ConfirmLianmaiDialog target;

  private View tvNotView;
  private View tvYesView;

  public ConfirmLianmaiDialog_ViewBinding(ConfirmLianmaiDialog target) {
    // Searches from the dialog window's decor view, so the content must already be set on the
    // window for the lookups below to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmLianmaiDialog_ViewBinding(final ConfirmLianmaiDialog target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view is
    // of another type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_not, "field 'tvNot' and method 'onClickNot'");
    target.tvNot = Utils.castView(view, R.id.tv_not, "field 'tvNot'", TextView.class);
    tvNotView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNot(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onClickAlreadyConfirm'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAlreadyConfirm(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmLianmaiDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvText = null;
    target.tvNot = null;
    target.tvYes = null;

    tvNotView.setOnClickListener(null);
    tvNotView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
  }
}
