/*
 * Wires MyOrderActivity to its layout. The constructor finds the title text, radio group and pager
 * by id and stores them in the activity's fields, and it sends clicks on the back image to
 * onViewClicked. unbind undoes both steps. The activity has no field for the back view, so it is
 * kept only in view2131427616, where unbind can reach it to remove the listener.
 */
package com.torbeno.module.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View view2131427616;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Binds against the window's decor view, so every id is looked up across the whole activity
    // layout. A required view that is missing or of the wrong type throws at this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131427616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // unbind may run only once; a second call throws here instead of clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.radioGroup = null;
    target.vp = null;

    view2131427616.setOnClickListener(null);
    view2131427616 = null;
  }
}
