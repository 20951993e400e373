/*
 * Binds the views of a RedEnvelopesDialogFragment layout to the fragment's fields and click
 * methods, following the ButterKnife Unbinder pattern. The constructor looks up each view under
 * source and casts the typed ones into the target's fields. It also attaches debounced listeners
 * that call the target's handler methods. Views that only take a click are kept in the *Clickable
 * fields. unbind is then called once to clear the target's fields and detach every listener; a
 * second call throws.
 */
package com.renvalor.game.fudai.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.renvalor.game.fudai.R;

public class RedEnvelopesDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings are already released.
   */
  private RedEnvelopesDialogFragment target;

  /**
   * Kept only so unbind can detach the listener. The svga and iv_recharge views are both a target
   * field and a click source.
   */
  private View svgaClickable;

  private View rechargeClickable;

  private View closeClickable;

  private View ruleClickable;

  private View recordClickable;

  private View settingClickable;

  private View kickingClickable;

  private View commissionClickable;

  /**
   * Every lookup is required. If source lacks a listed ID, or a view is not of the expected class,
   * Utils throws with the quoted field or method name, so the layout and the fragment must change
   * together.
   */
  public RedEnvelopesDialogFragment_ViewBinding(RedEnvelopesDialogFragment target, View source) {
    this.target = target;

    View view;
    // The svgav view is read once as a plain View so that the same instance can be cast into
    // target.svga and also given a click listener.
    view = Utils.findRequiredView(source, R.id.svgav, "field 'svga' and method 'onSvgaViewClicked'");
    target.svga = Utils.castView(view, R.id.svgav, "field 'svga'", SVGAImageView.class);
    svgaClickable = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onSvgaViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSvgaViewClicked();
      }
    });
    target.image_chai = Utils.findRequiredViewAsType(source, R.id.image_chai, "field 'image_chai'", ImageView.class);
    target.image_open = Utils.findRequiredViewAsType(source, R.id.image_open, "field 'image_open'", ImageView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_recharge, "field 'iv_recharge' and method 'onRechargeViewClicked'");
    target.iv_recharge = Utils.castView(view, R.id.iv_recharge, "field 'iv_recharge'", ImageView.class);
    rechargeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRechargeViewClicked();
      }
    });
    target.tv_wave_number = Utils.findRequiredViewAsType(source, R.id.tv_wave_number, "field 'tv_wave_number'", TextView.class);
    target.tv_number_people = Utils.findRequiredViewAsType(source, R.id.tv_number_people, "field 'tv_number_people'", TextView.class);
    target.ly_get_red_coin = Utils.findRequiredViewAsType(source, R.id.ly_get_red_coin, "field 'ly_get_red_coin'", LinearLayout.class);
    target.ly_wait = Utils.findRequiredViewAsType(source, R.id.ly_wait, "field 'ly_wait'", LinearLayout.class);
    target.ly_setting = Utils.findRequiredViewAsType(source, R.id.ly_setting, "field 'ly_setting'", LinearLayout.class);
    target.ly_commission = Utils.findRequiredViewAsType(source, R.id.ly_commission, "field 'ly_commission'", LinearLayout.class);
    target.ly_gone_start = Utils.findRequiredViewAsType(source, R.id.ly_gone_start, "field 'ly_gone_start'", LinearLayout.class);
    target.ly_count = Utils.findRequiredViewAsType(source, R.id.ly_count, "field 'ly_count'", LinearLayout.class);
    // From here on the views are bound only for clicks; the target has no field for them.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseViewClicked'");
    closeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_rule, "method 'onRuleViewClicked'");
    ruleClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRuleViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_record, "method 'onRecordViewClicked'");
    recordClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecordViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onSettingViewClicked'");
    settingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingViewClicked();
      }
    });
    // A layout rather than an image opens this handler, and the lower-case name
    // onkickingViewClicked must match the fragment's method exactly.
    view = Utils.findRequiredView(source, R.id.ly_kicking, "method 'onkickingViewClicked'");
    kickingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onkickingViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_commission, "method 'onCommissionViewClicked'");
    commissionClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommissionViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopesDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the layout's views once they are no
    // longer in use.
    target.svga = null;
    target.image_chai = null;
    target.image_open = null;
    target.tv_balance = null;
    target.iv_recharge = null;
    target.tv_wave_number = null;
    target.tv_number_people = null;
    target.ly_get_red_coin = null;
    target.ly_wait = null;
    target.ly_setting = null;
    target.ly_commission = null;
    target.ly_gone_start = null;
    target.ly_count = null;

    // Each view's anonymous listener holds the target, so removing it stops a view that outlives
    // this binding from keeping the fragment reachable.
    svgaClickable.setOnClickListener(null);
    svgaClickable = null;
    rechargeClickable.setOnClickListener(null);
    rechargeClickable = null;
    closeClickable.setOnClickListener(null);
    closeClickable = null;
    ruleClickable.setOnClickListener(null);
    ruleClickable = null;
    recordClickable.setOnClickListener(null);
    recordClickable = null;
    settingClickable.setOnClickListener(null);
    settingClickable = null;
    kickingClickable.setOnClickListener(null);
    kickingClickable = null;
    commissionClickable.setOnClickListener(null);
    commissionClickable = null;
  }
}
