/*
 * Stores the input box and send button in the dialog fragment and routes debounced send clicks to
 * onSendClicked. unbind nulls both fields and detaches the send listener once, throwing on a
 * second call.
 */
package com.torbeno.room.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvalor.game.fudai.R;

public class InputMessageDialogFragment_ViewBinding implements Unbinder {
  private InputMessageDialogFragment target;

  private View tvSendViewRef;

  public InputMessageDialogFragment_ViewBinding(final InputMessageDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not an EditText.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onSendClicked'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", Button.class);
    tvSendViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InputMessageDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.tv_send = null;

    // Detaching the listener drops its captured reference to the fragment.
    tvSendViewRef.setOnClickListener(null);
    tvSendViewRef = null;
  }
}
