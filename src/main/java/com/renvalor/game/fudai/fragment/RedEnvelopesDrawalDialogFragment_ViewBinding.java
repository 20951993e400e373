/*
 * Connects the RedEnvelopesDrawalDialogFragment layout to the fragment. The constructor fills
 * et_custom and uses debounced listeners to wire iv_cancle and iv_my_drawal to the cancel and
 * confirm methods. unbind, allowed once, clears the field and both listeners.
 */
package com.renvalor.game.fudai.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvalor.game.fudai.R;

public class RedEnvelopesDrawalDialogFragment_ViewBinding implements Unbinder {
  private RedEnvelopesDrawalDialogFragment target;

  private View cancleClickable;

  private View sureClickable;

  /**
   * Each ID is required. A missing view, or an et_custom that is not an EditText, makes Utils
   * throw with the field or method name.
   */
  public RedEnvelopesDrawalDialogFragment_ViewBinding(RedEnvelopesDrawalDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.et_custom = Utils.findRequiredViewAsType(source, R.id.et_custom, "field 'et_custom'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cancle, "method 'onCancleViewClicked'");
    cancleClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancleViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_drawal, "method 'onSureViewClicked'");
    sureClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSureViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopesDrawalDialogFragment target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_custom = null;

    // Detaching the listeners releases their hold on the fragment.
    cancleClickable.setOnClickListener(null);
    cancleClickable = null;
    sureClickable.setOnClickListener(null);
    sureClickable = null;
  }
}
