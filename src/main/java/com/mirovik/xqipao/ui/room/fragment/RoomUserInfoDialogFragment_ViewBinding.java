/*
 * Binds the views of the layout inflated for a RoomUserInfoDialogFragment into that fragment's
 * fields, and sends clicks on ten of them to the fragment's single onClick, under ButterKnife's
 * Unbinder contract. The constructor does every lookup at once, so it needs the finished view
 * tree, and any absent or wrongly typed view fails there rather than later. unbind undoes this: it
 * nulls each field it set on the fragment, then detaches the stored click listeners, and it works
 * once per binding.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.utils.view.GradeView;
import com.hyphenate.easeui.utils.view.JueView;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.utils.view.DecorationHeadView;

public class RoomUserInfoDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are written; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private RoomUserInfoDialogFragment target;

  /**
   * Each view7f… field keeps a clickable view so unbind can still reach it and remove its listener
   * after the fragment's own field for it is nulled.
   */
  private View view7f090aaa;

  private View view7f090157;

  private View view7f0906b3;

  private View view7f0906f8;

  private View view7f0906ed;

  private View view7f0906c4;

  private View view7f0906ba;

  private View view7f090716;

  private View view7f0906e3;

  private View view7f0906d3;

  /**
   * source is the root of the inflated layout; each lookup searches below it, and the quoted
   * description string ends up in the exception message if the view is missing or is not of the
   * expected class.
   */
  public RoomUserInfoDialogFragment_ViewBinding(final RoomUserInfoDialogFragment target,
      View source) {
    this.target = target;

    // Reused for every clickable view, because both the typed field and the raw view (for the
    // listener and the saved reference) are needed.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onClick'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    view7f090aaa = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not run
    // onClick twice; like every listener here it forwards to the same target.onClick, which must
    // tell views apart by the one passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dhv, "field 'dhv' and method 'onClick'");
    target.dhv = Utils.castView(view, R.id.dhv, "field 'dhv'", DecorationHeadView.class);
    view7f090157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These ids come from com.torbeno.rtc.R, not the app's R. The inflated layout must use that
    // module's ids or this lookup throws.
    target.tvNickname = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.tv_id, "field 'tvId'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.tv_age, "field 'tvAge'", TextView.class);
    // Unlike the four lookups above, ll_sex and the rest use the app's own R ids.
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.viewGrade = Utils.findRequiredViewAsType(source, R.id.view_grade, "field 'viewGrade'", GradeView.class);
    target.viewJue = Utils.findRequiredViewAsType(source, R.id.view_jue, "field 'viewJue'", JueView.class);
    view = Utils.findRequiredView(source, R.id.rl_data, "field 'rlData' and method 'onClick'");
    target.rlData = Utils.castView(view, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
    view7f0906b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener; taps in this area reach onClick through rlRollow below.
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_rollow, "field 'rlRollow' and method 'onClick'");
    target.rlRollow = Utils.castView(view, R.id.rl_rollow, "field 'rlRollow'", RelativeLayout.class);
    view7f0906f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_private, "field 'rlPrivate' and method 'onClick'");
    target.rlPrivate = Utils.castView(view, R.id.rl_private, "field 'rlPrivate'", RelativeLayout.class);
    view7f0906ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_giving_gifts, "field 'rlGivingGifts' and method 'onClick'");
    target.rlGivingGifts = Utils.castView(view, R.id.rl_giving_gifts, "field 'rlGivingGifts'", RelativeLayout.class);
    view7f0906c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_down_wheat, "field 'rlDownWheat' and method 'onClick'");
    target.rlDownWheat = Utils.castView(view, R.id.rl_down_wheat, "field 'rlDownWheat'", RelativeLayout.class);
    view7f0906ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Icon only, no listener; the clickable area is the rlDownWheat row above.
    target.ivWheatBan = Utils.findRequiredViewAsType(source, R.id.iv_wheat_ban, "field 'ivWheatBan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wheat_bean, "field 'rlWheatBean' and method 'onClick'");
    target.rlWheatBean = Utils.castView(view, R.id.rl_wheat_bean, "field 'rlWheatBean'", RelativeLayout.class);
    view7f090716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Icon only, no listener; clicks come through rlWheatBean above or rlNoMsg below.
    target.ivBanned = Utils.findRequiredViewAsType(source, R.id.iv_banned, "field 'ivBanned'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_no_msg, "field 'rlNoMsg' and method 'onClick'");
    target.rlNoMsg = Utils.castView(view, R.id.rl_no_msg, "field 'rlNoMsg'", RelativeLayout.class);
    view7f0906e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kick_out, "field 'rlKickOut' and method 'onClick'");
    target.rlKickOut = Utils.castView(view, R.id.rl_kick_out, "field 'rlKickOut'", RelativeLayout.class);
    view7f0906d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last four fields get no listener; linearLayout is filled from the id ll of the other
    // module, so the field name and the id differ.
    target.llAdmin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'llAdmin'", LinearLayout.class);
    target.ivWheat = Utils.findRequiredViewAsType(source, R.id.iv_wheat, "field 'ivWheat'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.ll, "field 'linearLayout'", LinearLayout.class);
    target.ivData = Utils.findRequiredViewAsType(source, R.id.iv_data, "field 'ivData'", ImageView.class);
  }

  @Override
  public void unbind() {
    RoomUserInfoDialogFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding is marked spent before any field is touched.
    this.target = null;

    // Nulling the view fields lets the destroyed view tree be freed even while the fragment
    // instance itself lives on.
    target.tvReport = null;
    target.dhv = null;
    target.tvNickname = null;
    target.tvId = null;
    target.ivSex = null;
    target.tvAge = null;
    target.llSex = null;
    target.viewGrade = null;
    target.viewJue = null;
    target.rlData = null;
    target.ivFollow = null;
    target.rlRollow = null;
    target.rlPrivate = null;
    target.rlGivingGifts = null;
    target.rlDownWheat = null;
    target.ivWheatBan = null;
    target.rlWheatBean = null;
    target.ivBanned = null;
    target.rlNoMsg = null;
    target.rlKickOut = null;
    target.llAdmin = null;
    target.ivWheat = null;
    target.linearLayout = null;
    target.ivData = null;

    // Each anonymous listener captured target, so removing it from the view drops the view's
    // reference to the fragment; these fields are nulled afterwards because the views are needed
    // to reach the listeners.
    view7f090aaa.setOnClickListener(null);
    view7f090aaa = null;
    view7f090157.setOnClickListener(null);
    view7f090157 = null;
    view7f0906b3.setOnClickListener(null);
    view7f0906b3 = null;
    view7f0906f8.setOnClickListener(null);
    view7f0906f8 = null;
    view7f0906ed.setOnClickListener(null);
    view7f0906ed = null;
    view7f0906c4.setOnClickListener(null);
    view7f0906c4 = null;
    view7f0906ba.setOnClickListener(null);
    view7f0906ba = null;
    view7f090716.setOnClickListener(null);
    view7f090716 = null;
    view7f0906e3.setOnClickListener(null);
    view7f0906e3 = null;
    view7f0906d3.setOnClickListener(null);
    view7f0906d3 = null;
  }
}
