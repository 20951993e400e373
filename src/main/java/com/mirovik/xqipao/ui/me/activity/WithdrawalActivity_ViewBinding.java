/*
 * Connects WithdrawalActivity's annotated fields to its layout views and wires five clickable
 * views to its onClick method. The constructor looks up each view in the given root and assigns it
 * to the activity field. For each clickable view it also keeps the view in a private field, so
 * unbind can later detach the listener. unbind may be called only once; it clears the activity's
 * view fields and every listener set here.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private WithdrawalActivity target;

  /**
   * These five fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View view2131296938;

  private View view2131298998;

  private View view2131297951;

  private View view2131298502;

  private View view2131298561;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Binding to an activity uses its window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view has the wrong type. A layout change that drops or retypes a bound view therefore fails
    // here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296938 = view;
    // Each listener is a debouncing one that forwards the clicked view to the activity's single
    // onClick, which dispatches by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one call and are not kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131298998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Ids come from several R classes. The unqualified R here is the one imported above, so a view
    // may be named through a different class than in the activity's annotations.
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.rl_add_bank, "field 'rlAddBank' and method 'onClick'");
    target.rlAddBank = Utils.castView(view, com.mirovik.fvoice.R.id.rl_add_bank, "field 'rlAddBank'", RelativeLayout.class);
    view2131297951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, com.mirovik.fvoice.R.id.tv_all, "field 'tvAll'", TextView.class);
    view2131298502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edNum = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.ed_num, "field 'edNum'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, com.torbeno.room.R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, com.mirovik.fvoice.R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131298561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBank = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlAddBank = null;
    target.tvBankName = null;
    target.tvBankNum = null;
    target.tvAll = null;
    target.edNum = null;
    target.tvBalance = null;
    target.tvCommit = null;
    target.rlBank = null;

    // Listeners are removed so the views no longer reference the activity through them.
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131298998.setOnClickListener(null);
    view2131298998 = null;
    view2131297951.setOnClickListener(null);
    view2131297951 = null;
    view2131298502.setOnClickListener(null);
    view2131298502 = null;
    view2131298561.setOnClickListener(null);
    view2131298561 = null;
  }
}
