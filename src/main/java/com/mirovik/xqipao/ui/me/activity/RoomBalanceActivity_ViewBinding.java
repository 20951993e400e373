/*
 * Looks up RoomBalanceActivity's views in its layout, stores them in the activity's fields and
 * sends clicks on the bank row and on the pay-submit button to the activity's onClick. unbind
 * undoes all of it and may run only once after the constructor.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;

public class RoomBalanceActivity_ViewBinding implements Unbinder {
  private RoomBalanceActivity target;

  private View ryBankClickView;

  private View tvPaySubmitClickView;

  public RoomBalanceActivity_ViewBinding(RoomBalanceActivity target) {
    // With no source view given, the activity's decor view is searched, so the content view must
    // be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RoomBalanceActivity_ViewBinding(RoomBalanceActivity target, View source) {
    this.target = target;

    target.ry_bg = Utils.findRequiredView(source, R.id.ry_bg, "field 'ry_bg'");
    View view;
    // findRequiredView throws IllegalStateException with this description in its message when the
    // id is not in the layout, so each bound id must exist there.
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.ry_bank, "field 'ry_bank' and method 'onClick'");
    target.ry_bank = Utils.castView(view, com.mirovik.fvoice.R.id.ry_bank, "field 'ry_bank'", RelativeLayout.class);
    // The view is kept so unbind can detach its listener. Both listeners are debounced: they share
    // one enabled flag, so a second click that comes before the main thread runs again is dropped.
    ryBankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ry = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.ry, "field 'ry'", RelativeLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    // The tv_pay_submit view is stored in the field tvBalance.
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.tv_pay_submit, "field 'tvBalance' and method 'onClick'");
    target.tvBalance = Utils.castView(view, com.mirovik.fvoice.R.id.tv_pay_submit, "field 'tvBalance'", TextView.class);
    tvPaySubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomBalanceActivity target = this.target;
    // A second call to unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_bg = null;
    target.ry_bank = null;
    target.ry = null;
    target.mRecycleView = null;
    target.tvBalance = null;

    ryBankClickView.setOnClickListener(null);
    ryBankClickView = null;
    tvPaySubmitClickView.setOnClickListener(null);
    tvPaySubmitClickView = null;
  }
}
