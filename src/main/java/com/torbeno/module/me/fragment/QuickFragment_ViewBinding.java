/*
 * Looks up every QuickFragment view field in the inflated layout and sends clicks on the code and
 * submit buttons to onViewClicked. The two clickable views are also kept in this object's own
 * fields so unbind can remove their listeners after it has nulled the fragment's fields. The
 * constructor has to run before the fragment touches any bound field, and unbind can succeed only
 * once.
 */
package com.torbeno.module.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class QuickFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private QuickFragment target;

  /**
   * Kept apart from target.tvGetYzm so its listener can still be removed after that field is
   * nulled.
   */
  private View tvGetYzmView;

  private View tvSubmitView;

  @UiThread
  public QuickFragment_ViewBinding(final QuickFragment target, View source) {
    this.target = target;

    // Reused for both clickable lookups.
    View view;
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.ivSfz = Utils.findRequiredViewAsType(source, R.id.iv_sfz, "field 'ivSfz'", ImageView.class);
    target.tvSfz = Utils.findRequiredViewAsType(source, R.id.tv_sfz, "field 'tvSfz'", TextView.class);
    target.rlSfz = Utils.findRequiredViewAsType(source, R.id.rl_sfz, "field 'rlSfz'", RelativeLayout.class);
    target.ivPhoneNumber = Utils.findRequiredViewAsType(source, R.id.iv_phone_number, "field 'ivPhoneNumber'", ImageView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.rlPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rl_phone_number, "field 'rlPhoneNumber'", RelativeLayout.class);
    target.ivYzm = Utils.findRequiredViewAsType(source, R.id.iv_yzm, "field 'ivYzm'", ImageView.class);
    // The lookup and the cast are separate steps so the same View can be kept for its listener; a
    // failure message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_get_yzm, "field 'tvGetYzm' and method 'onViewClicked'");
    target.tvGetYzm = Utils.castView(view, R.id.tv_get_yzm, "field 'tvGetYzm'", TextView.class);
    tvGetYzmView = view;
    // The debouncing listener drops taps that come too quickly one after another before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same method, and onViewClicked tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if any of these ids is missing or has the wrong type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etSfz = Utils.findRequiredViewAsType(source, R.id.et_sfz, "field 'etSfz'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.rlYzm = Utils.findRequiredViewAsType(source, R.id.rl_yzm, "field 'rlYzm'", RelativeLayout.class);
    target.tvRemarks1 = Utils.findRequiredViewAsType(source, R.id.tv_remarks1, "field 'tvRemarks1'", TextView.class);
    target.tvRemarks2 = Utils.findRequiredViewAsType(source, R.id.tv_remarks2, "field 'tvRemarks2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickFragment target = this.target;
    // A second call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no views; QuickFragment's focus listeners check
    // for null for this reason.
    target.ivName = null;
    target.tvName = null;
    target.rlName = null;
    target.ivSfz = null;
    target.tvSfz = null;
    target.rlSfz = null;
    target.ivPhoneNumber = null;
    target.tvPhoneNumber = null;
    target.rlPhoneNumber = null;
    target.ivYzm = null;
    target.tvGetYzm = null;
    target.tvSubmit = null;
    target.etName = null;
    target.etSfz = null;
    target.etPhone = null;
    target.etYzm = null;
    target.rlYzm = null;
    target.tvRemarks1 = null;
    target.tvRemarks2 = null;

    // The saved references are used here because the fragment's matching fields are already null.
    tvGetYzmView.setOnClickListener(null);
    tvGetYzmView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
