/*
 * Connects a PollDialogFragment to its views: it fills mTabLayout and sends debounced clicks on
 * iv_close to onViewClicked, and unbind undoes both and works only once.
 */
package com.soldaren.game.fudai.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldaren.game.fudai.R;

public class PollDialogFragment_ViewBinding implements Unbinder {
  private PollDialogFragment target;

  private View view2131427608;

  public PollDialogFragment_ViewBinding(final PollDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the view, naming the field in the message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener.
    view2131427608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PollDialogFragment target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;

    // Removing the listener stops later clicks from reaching the released fragment.
    view2131427608.setOnClickListener(null);
    view2131427608 = null;
  }
}
