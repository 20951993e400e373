/*
 * Connects ProfitActivity's views when constructed and disconnects them in unbind. The constructor
 * looks up the list and the amount text into the target's fields. It then wires four clickable
 * views to the target's onClick and keeps each view so unbind can remove its listener. unbind
 * clears every field and listener and can run only once.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;

/**
 * Binds ProfitActivity's list and earnings text; exchange, withdrawal, records and back all go to
 * onClick. Written by hand in the generated form.
 */
public class ProfitActivity_ViewBinding implements Unbinder {
  private ProfitActivity target;

  private View llExchange;

  private View llWithdrawal;

  private View rlWithdrawalsRecord;

  private View ivBack;

  public ProfitActivity_ViewBinding(ProfitActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProfitActivity_ViewBinding(final ProfitActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is absent or has the wrong type, so a layout
    // mismatch fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.ll_exchange, "method 'onClick'");
    llExchange = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable runs, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.ll_withdrawal, "method 'onClick'");
    llWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.rl_withdrawals_record, "method 'onClick'");
    rlWithdrawalsRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfitActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNum = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    llExchange.setOnClickListener(null);
    llExchange = null;
    llWithdrawal.setOnClickListener(null);
    llWithdrawal = null;
    rlWithdrawalsRecord.setOnClickListener(null);
    rlWithdrawalsRecord = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
