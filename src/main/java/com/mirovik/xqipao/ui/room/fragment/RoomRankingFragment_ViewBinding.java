/*
 * Connects the ranking fragment to its layout by filling its view fields and hooking five
 * clickable rows to a single onClick handler. Two tab groups, charm/wealth and day/week/total,
 * each consist of a label, a companion view and a clickable container. The fragment gets the
 * clicked view, so it can tell the rows apart. The constructor also resolves the selected and
 * unselected colors into int fields for the fragment to apply. unbind clears the target, every
 * view field and all five listeners, and it may run only once.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.utils.view.GradeView;
import com.hyphenate.easeui.utils.view.JueView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.room.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoomRankingFragment_ViewBinding implements Unbinder {
  private RoomRankingFragment target;

  /**
   * The five View fields mirror the clickable rows so unbind can still reach them after it has
   * nulled the matching fragment fields.
   */
  private View rlCharmView;

  private View rlWealthView;

  private View rlDayView;

  private View rlWeekView;

  private View rlTotalView;

  /**
   * Every lookup is required, so any missing id or wrong view type throws here, before the
   * fragment can run with partly bound fields.
   */
  public RoomRankingFragment_ViewBinding(final RoomRankingFragment target, View source) {
    this.target = target;

    View view;
    target.tvCharm = Utils.findRequiredViewAsType(source, R.id.tv_charm, "field 'tvCharm'", TextView.class);
    // Taken as a plain View with no cast, so any view type is accepted for this companion of the
    // label.
    target.viewCharm = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.view_charm, "field 'viewCharm'");
    // Looked up as a plain View first so the same reference can be cast into rlCharm, kept for
    // unbind, and given the listener.
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.rl_charm, "field 'rlCharm' and method 'onClick'");
    target.rlCharm = Utils.castView(view, com.mirovik.fvoice.R.id.rl_charm, "field 'rlCharm'", RelativeLayout.class);
    rlCharmView = view;
    // All five rows share this single onClick, and the debouncing listener drops repeat taps until
    // it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWealth = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_wealth, "field 'tvWealth'", TextView.class);
    target.viewWealth = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.view_wealth, "field 'viewWealth'");
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.rl_wealth, "field 'rlWealth' and method 'onClick'");
    target.rlWealth = Utils.castView(view, com.mirovik.fvoice.R.id.rl_wealth, "field 'rlWealth'", RelativeLayout.class);
    rlWealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDay = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_day, "field 'tvDay'", TextView.class);
    target.viewDay = Utils.findRequiredView(source, R.id.view_day, "field 'viewDay'");
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.rl_day, "field 'rlDay' and method 'onClick'");
    target.rlDay = Utils.castView(view, com.mirovik.fvoice.R.id.rl_day, "field 'rlDay'", RelativeLayout.class);
    rlDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWeek = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.viewWeek = Utils.findRequiredView(source, R.id.view_week, "field 'viewWeek'");
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.rl_week, "field 'rlWeek' and method 'onClick'");
    target.rlWeek = Utils.castView(view, com.mirovik.fvoice.R.id.rl_week, "field 'rlWeek'", RelativeLayout.class);
    rlWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.viewTotal = Utils.findRequiredView(source, R.id.view_total, "field 'viewTotal'");
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.rl_total, "field 'rlTotal' and method 'onClick'");
    target.rlTotal = Utils.castView(view, com.mirovik.fvoice.R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
    rlTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ranking list, the user header views and the refresh layout are bound as plain fields
    // with no listeners, so unbind only has to null them.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.riv = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.riv, "field 'riv'", RoundedImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.rlIv = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.rl_iv, "field 'rlIv'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.gradeView = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.grade_view, "field 'gradeView'", GradeView.class);
    target.jueView = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.jue_view, "field 'jueView'", JueView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.tv_num, "field 'tvNum'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);

    // The color lookups use the source view's context because the binding has no other context to
    // read the color resources from.
    Context context = source.getContext();
    // The two colors are stored once as plain ARGB ints, so the fragment can switch row colors
    // without reading the resources again; unbind leaves these primitives alone.
    target.select = ContextCompat.getColor(context, com.mirovik.fvoice.R.color.color_select);
    target.unSelect = ContextCompat.getColor(context, com.mirovik.fvoice.R.color.color_un_select);
  }

  @Override
  public void unbind() {
    RoomRankingFragment target = this.target;
    // Guards against a repeated unbind: after the first call the target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCharm = null;
    target.viewCharm = null;
    target.rlCharm = null;
    target.tvWealth = null;
    target.viewWealth = null;
    target.rlWealth = null;
    target.tvDay = null;
    target.viewDay = null;
    target.rlDay = null;
    target.tvWeek = null;
    target.viewWeek = null;
    target.rlWeek = null;
    target.tvTotal = null;
    target.viewTotal = null;
    target.rlTotal = null;
    target.recyclerView = null;
    target.riv = null;
    target.ivImg = null;
    target.rlIv = null;
    target.tvUserName = null;
    target.gradeView = null;
    target.jueView = null;
    target.tvDistance = null;
    target.tvNum = null;
    target.smartRefreshLayout = null;

    // Each row's listener is detached and its reference dropped, so the views no longer hold
    // listeners that capture the fragment.
    rlCharmView.setOnClickListener(null);
    rlCharmView = null;
    rlWealthView.setOnClickListener(null);
    rlWealthView = null;
    rlDayView.setOnClickListener(null);
    rlDayView = null;
    rlWeekView.setOnClickListener(null);
    rlWeekView = null;
    rlTotalView.setOnClickListener(null);
    rlTotalView = null;
  }
}
