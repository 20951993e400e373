/*
 * Binds the comment dialog's views from its inflated layout into the fragment's fields and wires
 * the contact row and the submit button to their click handlers. unbind undoes both. The
 * constructor must run after inflation, because every lookup is required, and unbind may run only
 * once per binding.
 */
package com.torbeno.module.me.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.widget.EvaluateView;
import com.torbeno.module.me.R;

public class OrderCommentFragment_ViewBinding implements Unbinder {
  private OrderCommentFragment target;

  /**
   * Held so that unbind can detach the listener from the contact row; the next field does the same
   * for the submit button.
   */
  private View view2131427772;

  private View view2131428406;

  public OrderCommentFragment_ViewBinding(final OrderCommentFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws if the id is absent from the layout or the view has a
    // different type.
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // The contact row is found once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'onClickContact'");
    target.llContact = Utils.castView(view, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    view2131427772 = view;
    // The debouncing listener drops a second click that arrives during the same frame, so one tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContact(p0);
      }
    });
    target.evServer = Utils.findRequiredViewAsType(source, R.id.ev_server, "field 'evServer'", EvaluateView.class);
    target.evMajor = Utils.findRequiredViewAsType(source, R.id.ev_major, "field 'evMajor'", EvaluateView.class);
    target.evProcess = Utils.findRequiredViewAsType(source, R.id.ev_process, "field 'evProcess'", EvaluateView.class);
    target.edText = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'edText'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llCommentLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'llCommentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClickSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131428406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCommentFragment target = this.target;
    // The target is cleared first, so a second call fails here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv = null;
    target.tvOrderName = null;
    target.tvOrderNum = null;
    target.tvUnit = null;
    target.llContact = null;
    target.evServer = null;
    target.evMajor = null;
    target.evProcess = null;
    target.edText = null;
    target.tvNum = null;
    target.llCommentLayout = null;
    target.tvSubmit = null;

    // Removing the listeners stops the views from holding references to the fragment after
    // unbinding.
    view2131427772.setOnClickListener(null);
    view2131427772 = null;
    view2131428406.setOnClickListener(null);
    view2131428406 = null;
  }
}
