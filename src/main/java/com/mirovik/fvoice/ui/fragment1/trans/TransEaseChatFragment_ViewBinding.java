/*
 * Binds a fragment's message list, unread-message icon and welcome view from a source view by id,
 * and routes debounced clicks on the icon to the fragment's onclick method. unbind clears these
 * fields and the listener, and is allowed once per binding.
 */
package com.mirovik.fvoice.ui.fragment1.trans;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.utils.view.room.approach.WelcomeView;

public class TransEaseChatFragment_ViewBinding implements Unbinder {
  private TransEaseChatFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field is cleared.
   */
  private View unMesgView;

  public TransEaseChatFragment_ViewBinding(final TransEaseChatFragment target, View source) {
    this.target = target;

    View view;
    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", TransEaseChatMessageList.class);
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_un_mesg, "field 'ivUnMesg' and method 'onclick'");
    target.ivUnMesg = Utils.castView(view, R.id.iv_un_mesg, "field 'ivUnMesg'", ImageView.class);
    unMesgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    target.mWelcomeView = Utils.findRequiredViewAsType(source, R.id.welcome_view, "field 'mWelcomeView'", WelcomeView.class);
  }

  @Override
  public void unbind() {
    TransEaseChatFragment target = this.target;
    // A second unbind call throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageList = null;
    target.ivUnMesg = null;
    target.mWelcomeView = null;

    unMesgView.setOnClickListener(null);
    unMesgView = null;
  }
}
