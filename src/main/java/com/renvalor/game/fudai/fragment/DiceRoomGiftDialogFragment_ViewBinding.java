/*
 * Connects DiceRoomGiftDialogFragment to its layout. The constructor looks up the pager and the
 * three labels by id and assigns them to the fragment's fields. It also attaches debounced click
 * listeners to the subtract, add, decline and buy views, and each of these listeners forwards to
 * onViewClicked. unbind reverses all of this.
 */
package com.renvalor.game.fudai.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.libcommon.widget.DiceNoScrollViewPager;
import com.renvalor.game.fudai.R;

public class DiceRoomGiftDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private DiceRoomGiftDialogFragment target;

  /**
   * The four clicked views are kept here so that unbind can remove their listeners.
   */
  private View view2131427868;
  private View view2131427854;
  private View view2131427639;
  private View view2131427603;

  public DiceRoomGiftDialogFragment_ViewBinding(final DiceRoomGiftDialogFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired helpers throw if a view with the id is missing or has the wrong
    // type, so a layout without these ids fails at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", DiceNoScrollViewPager.class);
    target.tv_gift_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
    // The layout id tv_gift_num is bound to the field spelled tv_gift_numm.
    target.tv_gift_numm = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tv_gift_numm'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ry_subtract, "method 'onViewClicked'");
    view2131427868 = view;
    // DebouncingOnClickListener drops clicks that arrive immediately after one already handled, so
    // a quick double tap on buy triggers one payment call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_add, "method 'onViewClicked'");
    view2131427854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_not_buy, "method 'onViewClicked'");
    view2131427639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_buy, "method 'onViewClicked'");
    view2131427603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiceRoomGiftDialogFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tv_gift_name = null;
    target.tv_gift_numm = null;
    target.tv_price = null;

    // Each listener is removed before the view reference is dropped, so the views no longer call
    // into the fragment.
    view2131427868.setOnClickListener(null);
    view2131427868 = null;
    view2131427854.setOnClickListener(null);
    view2131427854 = null;
    view2131427639.setOnClickListener(null);
    view2131427639 = null;
    view2131427603.setOnClickListener(null);
    view2131427603 = null;
  }
}
