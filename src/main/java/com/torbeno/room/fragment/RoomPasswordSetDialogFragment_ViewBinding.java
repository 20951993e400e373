/*
 * Binds the password dialog's title, hint text, grid password view, icon layout and button to the
 * fragment's fields. The button also gets a debounced click listener that forwards to the
 * fragment's onViewClicked. unbind clears every field, then detaches that listener, which is the
 * only link back to the fragment left in the view.
 */
package com.torbeno.room.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.torbeno.room.R;

public class RoomPasswordSetDialogFragment_ViewBinding implements Unbinder {
  private RoomPasswordSetDialogFragment target;

  /**
   * The button is kept here so unbind can remove its click listener after target.btPw is cleared.
   */
  private View btPwView;

  public RoomPasswordSetDialogFragment_ViewBinding(final RoomPasswordSetDialogFragment target,
      View source) {
    this.target = target;

    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.useHintTxt = Utils.findRequiredViewAsType(source, R.id.use_hint_txt, "field 'useHintTxt'", TextView.class);
    target.gpvPswView = Utils.findRequiredViewAsType(source, R.id.gpv_pswView, "field 'gpvPswView'", GridPasswordView.class);
    target.edPwSubIconLayout = Utils.findRequiredViewAsType(source, R.id.ed_pw_sub_icon_layout, "field 'edPwSubIconLayout'", LinearLayout.class);
    View view;
    // The plain lookup comes before the cast so the same View can be stored in btPwView and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.bt_pw, "field 'btPw' and method 'onViewClicked'");
    target.btPw = Utils.castView(view, R.id.bt_pw, "field 'btPw'", Button.class);
    btPwView = view;
    // The debouncing listener filters repeated rapid clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RoomPasswordSetDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.useHintTxt = null;
    target.gpvPswView = null;
    target.edPwSubIconLayout = null;
    target.btPw = null;

    // Removing the listener stops the button from keeping a reference to the unbound fragment.
    btPwView.setOnClickListener(null);
    btPwView = null;
  }
}
