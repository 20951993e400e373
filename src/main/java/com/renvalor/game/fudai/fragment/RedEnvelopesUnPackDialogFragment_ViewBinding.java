/*
 * Binds the join dialog's six text views into the fragment's fields and routes taps on the close,
 * confirm and cancel images to the fragment's click methods through debounced listeners. The three
 * clicked views are kept here so unbind can detach their listeners after clearing the text fields;
 * unbind works once and throws on a second call.
 */
package com.renvalor.game.fudai.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvalor.game.fudai.R;

public class RedEnvelopesUnPackDialogFragment_ViewBinding implements Unbinder {
  private RedEnvelopesUnPackDialogFragment target;

  private View ivCloseView;

  private View ivSureView;

  private View ivCancleView;

  public RedEnvelopesUnPackDialogFragment_ViewBinding(
      final RedEnvelopesUnPackDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing from the inflated layout or its view is
    // not a TextView, so the layout must contain all six ids.
    target.tv_people_num = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tv_people_num'", TextView.class);
    target.tv_wave_number = Utils.findRequiredViewAsType(source, R.id.tv_wave_number, "field 'tv_wave_number'", TextView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
    target.tv_bond = Utils.findRequiredViewAsType(source, R.id.tv_bond, "field 'tv_bond'", TextView.class);
    target.tv_yj = Utils.findRequiredViewAsType(source, R.id.tv_yj, "field 'tv_yj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // A confirm tap reaches onSureViewClicked, which checks the config, the room id and the
    // network before sending the join request.
    view = Utils.findRequiredView(source, R.id.iv_sure, "method 'onSureViewClicked'");
    ivSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancle, "method 'onCncleViewClicked'");
    ivCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCncleViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopesUnPackDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call finds null and fails at the check above.
    this.target = null;

    target.tv_people_num = null;
    target.tv_wave_number = null;
    target.tv_play = null;
    target.tv_coin = null;
    target.tv_bond = null;
    target.tv_yj = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivSureView.setOnClickListener(null);
    ivSureView = null;
    ivCancleView.setOnClickListener(null);
    ivCancleView = null;
  }
}
