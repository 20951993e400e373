/*
 * Connects the phone-binding dialog's fields to its layout and sends clicks on the send-code,
 * confirm and cancel controls to onViewClicked; unbind undoes both.
 */
package com.mirovik.xqipao.ui.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;

public class BindPhoneDialogFragment_ViewBinding implements Unbinder {
  private BindPhoneDialogFragment target;

  /**
   * These fields keep the clickable views so that unbind can detach their listeners; the cancel
   * control is held only here, because the fragment has no field for it.
   */
  private View view2131299085;

  private View view2131297875;

  private View view2131298533;

  public BindPhoneDialogFragment_ViewBinding(final BindPhoneDialogFragment target, View source) {
    this.target = target;

    View view;
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // A required lookup throws at bind time if the id is missing or, in castView, if the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_smsCode, "field 'tv_smsCode' and method 'onViewClicked'");
    target.tv_smsCode = Utils.castView(view, R.id.tv_smsCode, "field 'tv_smsCode'", TextView.class);
    view2131299085 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // handled, so a quick double tap does not send two code or bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_sure, "field 'rel_sure' and method 'onViewClicked'");
    target.rel_sure = Utils.castView(view, R.id.rel_sure, "field 'rel_sure'", RelativeLayout.class);
    view2131297875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_login = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.tv_login, "field 'tv_login'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view2131298533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneDialogFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mobile = null;
    target.et_code = null;
    target.tv_smsCode = null;
    target.rel_sure = null;
    target.tv_login = null;

    // The listeners are removed so that the views stop calling back into the fragment after
    // unbinding.
    view2131299085.setOnClickListener(null);
    view2131299085 = null;
    view2131297875.setOnClickListener(null);
    view2131297875 = null;
    view2131298533.setOnClickListener(null);
    view2131298533 = null;
  }
}
