/*
 * Binds NewUserGiftDialog's two ImageViews from the given root view. The close icon's click is
 * routed through a debouncing listener to target.onViewClicked. unbind clears both fields and the
 * listener, and it may run at most once.
 */
package com.torbeno.module.me.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.torbeno.module.me.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class NewUserGiftDialog_ViewBinding implements Unbinder {
  private NewUserGiftDialog target;

  /**
   * Kept so that unbind can detach the click listener from the close icon.
   */
  private View view7f0b0001;

  @UiThread
  public NewUserGiftDialog_ViewBinding(final NewUserGiftDialog target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the layout has no iv_close view.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view7f0b0001 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserGiftDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mImage = null;

    // Removing the listener drops the anonymous listener's reference to the dialog.
    view7f0b0001.setOnClickListener(null);
    view7f0b0001 = null;
  }
}
