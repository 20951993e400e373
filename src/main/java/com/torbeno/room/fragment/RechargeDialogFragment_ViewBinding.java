/*
 * Connects a RechargeDialogFragment to its layout. It finds two text views for a pay title and
 * type, six LinearLayout rows llPayField1 to llPayField6 and a submit TextView in the source view,
 * and assigns them to the fragment. The six rows and the submit view each get a debouncing
 * listener that calls onViewClicked with the clicked view, and each is also remembered in a
 * private field. unbind clears the fragment's nine fields and detaches the seven listeners through
 * those private fields.
 */
package com.torbeno.room.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class RechargeDialogFragment_ViewBinding implements Unbinder {
  private RechargeDialogFragment target;

  /**
   * There is one private field per clickable view, six rows and then submit, and each holds the
   * reference that unbind needs to remove that view's listener.
   */
  private View view7f0b0366;

  private View view7f0b0367;

  private View view7f0b0368;

  private View view7f0b0369;

  private View view7f0b036a;

  private View view7f0b036b;

  private View view7f0b0652;

  public RechargeDialogFragment_ViewBinding(final RechargeDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view has another type. Binding stops at the first failure, and fields assigned before
    // it stay set.
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    // The description names both the field and the method because this view serves both roles, and
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_pay_field1, "field 'llPayField1' and method 'onViewClicked'");
    target.llPayField1 = Utils.castView(view, R.id.ll_pay_field1, "field 'llPayField1'", LinearLayout.class);
    view7f0b0366 = view;
    // DebouncingOnClickListener drops further clicks, on any view using it, until the main thread
    // runs the re-enable task it posts, so one burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_field2, "field 'llPayField2' and method 'onViewClicked'");
    target.llPayField2 = Utils.castView(view, R.id.ll_pay_field2, "field 'llPayField2'", LinearLayout.class);
    view7f0b0367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_field3, "field 'llPayField3' and method 'onViewClicked'");
    target.llPayField3 = Utils.castView(view, R.id.ll_pay_field3, "field 'llPayField3'", LinearLayout.class);
    view7f0b0368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_field4, "field 'llPayField4' and method 'onViewClicked'");
    target.llPayField4 = Utils.castView(view, R.id.ll_pay_field4, "field 'llPayField4'", LinearLayout.class);
    view7f0b0369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_field5, "field 'llPayField5' and method 'onViewClicked'");
    target.llPayField5 = Utils.castView(view, R.id.ll_pay_field5, "field 'llPayField5'", LinearLayout.class);
    view7f0b036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_field6, "field 'llPayField6' and method 'onViewClicked'");
    target.llPayField6 = Utils.castView(view, R.id.ll_pay_field6, "field 'llPayField6'", LinearLayout.class);
    view7f0b036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit view shares onViewClicked with the six rows, and because it is a TextView the
    // cast here checks that type instead.
    view = Utils.findRequiredView(source, R.id.tv_pay_submit, "field 'tvPaySubmit' and method 'onViewClicked'");
    target.tvPaySubmit = Utils.castView(view, R.id.tv_pay_submit, "field 'tvPaySubmit'", TextView.class);
    view7f0b0652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeDialogFragment target = this.target;
    // A second call to unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayTitle = null;
    target.tvPayType = null;
    target.llPayField1 = null;
    target.llPayField2 = null;
    target.llPayField3 = null;
    target.llPayField4 = null;
    target.llPayField5 = null;
    target.llPayField6 = null;
    target.tvPaySubmit = null;

    // Without this, each listener would still hold the fragment through its captured target after
    // unbind.
    view7f0b0366.setOnClickListener(null);
    view7f0b0366 = null;
    view7f0b0367.setOnClickListener(null);
    view7f0b0367 = null;
    view7f0b0368.setOnClickListener(null);
    view7f0b0368 = null;
    view7f0b0369.setOnClickListener(null);
    view7f0b0369 = null;
    view7f0b036a.setOnClickListener(null);
    view7f0b036a = null;
    view7f0b036b.setOnClickListener(null);
    view7f0b036b = null;
    view7f0b0652.setOnClickListener(null);
    view7f0b0652 = null;
  }
}
