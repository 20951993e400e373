/*
 * Connects LootReciveSucessDialogFragment to its layout. It fills the image field and the two text
 * fields and routes confirm taps to onViewClicked through a debouncing listener; unbind clears the
 * fields and detaches the listener.
 */
package com.torbeno.module.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.libcommon.widget.NormalImageView;
import com.torbeno.module.me.R;

public class LootReciveSucessDialogFragment_ViewBinding implements Unbinder {
  private LootReciveSucessDialogFragment target;

  /**
   * Held separately because the fragment has no field for the confirm view, yet unbind must still
   * remove its listener.
   */
  private View viewRySure;

  @UiThread
  public LootReciveSucessDialogFragment_ViewBinding(final LootReciveSucessDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // These lookups throw at bind time if an id is absent or the view is not of the expected
    // class, so the fields are non-null once the constructor returns.
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", NormalImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ry_sure, "method 'onViewClicked'");
    viewRySure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LootReciveSucessDialogFragment target = this.target;
    // Only the first unbind succeeds; once target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_gift = null;
    target.tv_name = null;
    target.tv_desc = null;

    viewRySure.setOnClickListener(null);
    viewRySure = null;
  }
}
