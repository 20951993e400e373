/*
 * Wires the cancel and recharge views of the no-balance layout to the Builder's onClick, and
 * undoes that wiring on unbind. The constructor keeps each wired view in a field so that unbind
 * can detach its listener.
 */
package com.torbeno.libcommon.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.libcommon.R;

public class DiceNoBalanceDialog$Builder_ViewBinding implements Unbinder {
  private DiceNoBalanceDialog.Builder target;

  private View view7f0b01af;

  private View view7f0b01b1;

  public DiceNoBalanceDialog$Builder_ViewBinding(final DiceNoBalanceDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The debouncing listener drops a second
    // click that arrives before the first has been handled.
    view = Utils.findRequiredView(source, R.id.ry_cancle, "method 'onClick'");
    view7f0b01af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_recharge, "method 'onClick'");
    view7f0b01b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind works only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0b01af.setOnClickListener(null);
    view7f0b01af = null;
    view7f0b01b1.setOnClickListener(null);
    view7f0b01b1 = null;
  }
}
