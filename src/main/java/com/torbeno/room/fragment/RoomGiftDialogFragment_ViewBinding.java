/*
 * Connects a RoomGiftDialogFragment to its inflated layout. The constructor looks up thirteen
 * views by resource id, stores them in the fragment's fields and attaches click listeners to six
 * of them, and unbind reverses both steps. Five of the clickable views route to the fragment's
 * onViewClicked with the view that was clicked, while the next-box view routes to onNextBox. The
 * clickable views are also kept in this object's own fields so their listeners can be detached in
 * unbind after the fragment's references are cleared. Construction is marked for the UI thread,
 * and unbind may run only once.
 */
package com.torbeno.room.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.widget.MarqueeTextView;
import com.torbeno.room.R;

public class RoomGiftDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RoomGiftDialogFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove this view's listener. The same
   * holds for the other five click-view fields below.
   */
  private View oneKeyAllGiveClickView;

  private View allWheatClickView;

  private View rechargeClickView;

  private View giveCoinNumClickView;

  private View giveClickView;

  private View nextBoxClickView;

  @UiThread
  public RoomGiftDialogFragment_ViewBinding(final RoomGiftDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source and names the quoted field in
    // the message, so a layout without a matching id fails here rather than as a later null.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    // Clickable views are fetched as a plain View first so one reference can be cast into the
    // fragment field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_one_key_all_give, "field 'tvOneKeyAllGive' and method 'onViewClicked'");
    target.tvOneKeyAllGive = Utils.castView(view, R.id.tv_one_key_all_give, "field 'tvOneKeyAllGive'", TextView.class);
    oneKeyAllGiveClickView = view;
    // The debouncing listener drops rapid repeat taps before they reach the fragment. target is
    // final so the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_wheat, "field 'tvAllWheat' and method 'onViewClicked'");
    target.tvAllWheat = Utils.castView(view, R.id.tv_all_wheat, "field 'tvAllWheat'", TextView.class);
    allWheatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rtvAllWheat = Utils.findRequiredViewAsType(source, R.id.riv_all_open_wheat_label, "field 'rtvAllWheat'", RoundedImageView.class);
    target.rlPitOne = Utils.findRequiredViewAsType(source, R.id.rl_pit_one, "field 'rlPitOne'", RelativeLayout.class);
    target.rvGiftUser = Utils.findRequiredViewAsType(source, R.id.rv_gift_user, "field 'rvGiftUser'", RecyclerView.class);
    target.svpGiftList = Utils.findRequiredViewAsType(source, R.id.svp_gift_list, "field 'svpGiftList'", ViewPager.class);
    target.tvHaveCoin = Utils.findRequiredViewAsType(source, R.id.tv_have_coin, "field 'tvHaveCoin'", TextView.class);
    target.tvHaveDemond = Utils.findRequiredViewAsType(source, R.id.tv_have_demond, "field 'tvHaveDemond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    rechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_give_coin_num, "field 'tvGiveCoinNum' and method 'onViewClicked'");
    // Cast to the MarqueeTextView subtype; castView throws if the layout declares a different
    // class under this id.
    target.tvGiveCoinNum = Utils.castView(view, R.id.tv_give_coin_num, "field 'tvGiveCoinNum'", MarqueeTextView.class);
    giveCoinNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_give, "field 'tvGive' and method 'onViewClicked'");
    target.tvGive = Utils.castView(view, R.id.tv_give, "field 'tvGive'", TextView.class);
    giveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Unlike the five views above, this one calls onNextBox with no argument, so the fragment does
    // not need to branch on the view.
    view = Utils.findRequiredView(source, R.id.tv_next_box, "field 'tvNextBox' and method 'onNextBox'");
    target.tvNextBox = Utils.castView(view, R.id.tv_next_box, "field 'tvNextBox'", TextView.class);
    nextBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextBox();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before this.target is nulled so the field clearing below still reaches the
    // fragment.
    RoomGiftDialogFragment target = this.target;
    // A second unbind finds target null and throws here instead of failing on the already-nulled
    // click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the view hierarchy be released while the
    // fragment instance lives on.
    target.slidingTabLayout = null;
    target.tvOneKeyAllGive = null;
    target.tvAllWheat = null;
    target.rtvAllWheat = null;
    target.rlPitOne = null;
    target.rvGiftUser = null;
    target.svpGiftList = null;
    target.tvHaveCoin = null;
    target.tvHaveDemond = null;
    target.tvRecharge = null;
    target.tvGiveCoinNum = null;
    target.tvGive = null;
    target.tvNextBox = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // captured target.
    oneKeyAllGiveClickView.setOnClickListener(null);
    oneKeyAllGiveClickView = null;
    allWheatClickView.setOnClickListener(null);
    allWheatClickView = null;
    rechargeClickView.setOnClickListener(null);
    rechargeClickView = null;
    giveCoinNumClickView.setOnClickListener(null);
    giveCoinNumClickView = null;
    giveClickView.setOnClickListener(null);
    giveClickView = null;
    nextBoxClickView.setOnClickListener(null);
    nextBoxClickView = null;
  }
}
