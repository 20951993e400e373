/*
 * Connects a SelectPriceDialog to its layout. The constructor looks up four required views by id
 * and stores them in the dialog's fields. It also hangs click listeners on the define and cancel
 * texts, and both call onViewClicked. unbind undoes this by clearing the fields and listeners, and
 * it may run only once per binding.
 */
package com.torbeno.room.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.torbeno.room.R;
import top.defaults.view.PickerView;

public class SelectPriceDialog_ViewBinding implements Unbinder {
  private SelectPriceDialog target;

  /**
   * Kept only so unbind can detach the listeners from these views.
   */
  private View viewtvpricedefine;
  private View viewtvcancel;

  @UiThread
  public SelectPriceDialog_ViewBinding(SelectPriceDialog target) {
    // A dialog has no view of its own, so the lookup root is its window's decor view.
    // findRequiredView fails if any bound id is missing under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPriceDialog_ViewBinding(final SelectPriceDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_price_define, "field 'tvPriceDefine' and method 'onViewClicked'");
    target.tvPriceDefine = Utils.castView(view, R.id.tv_price_define, "field 'tvPriceDefine'", TextView.class);
    viewtvpricedefine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceSet = Utils.findRequiredViewAsType(source, R.id.tv_price_set, "field 'tvPriceSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewtvcancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pickerView = Utils.findRequiredViewAsType(source, R.id.pickerView, "field 'pickerView'", PickerView.class);
  }

  @Override
  public void unbind() {
    SelectPriceDialog target = this.target;
    // A second unbind call throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceDefine = null;
    target.tvPriceSet = null;
    target.tvCancel = null;
    target.pickerView = null;

    viewtvpricedefine.setOnClickListener(null);
    viewtvpricedefine = null;
    viewtvcancel.setOnClickListener(null);
    viewtvcancel = null;
  }
}
