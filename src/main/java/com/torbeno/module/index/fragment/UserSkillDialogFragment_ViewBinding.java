/*
 * Wires UserSkillDialogFragment's nine view fields to views found by id in the root view, and
 * sends clicks on the avatar, follow and chat views to its onViewClicked. Those three views are
 * also kept in fields of their own, so unbind can detach their listeners after the fragment's
 * references are cleared. unbind may run only once; a second call throws.
 */
package com.torbeno.module.index.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.libcommon.widget.AgeView;
import com.torbeno.libcommon.widget.DecorationHeadView;
import com.torbeno.module.index.R;
import com.stx.xhb.xbanner.XBanner;

public class UserSkillDialogFragment_ViewBinding implements Unbinder {
  private UserSkillDialogFragment target;

  private View rivUserHeadView;

  private View ivFollowView;

  private View ivChatView;

  public UserSkillDialogFragment_ViewBinding(final UserSkillDialogFragment target, View source) {
    this.target = target;

    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    View view;
    // The view is found untyped first so that it can both be cast into the field and receive the
    // click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.riv_user_head, "field 'rivUserHead' and method 'onViewClicked'");
    target.rivUserHead = Utils.castView(view, R.id.riv_user_head, "field 'rivUserHead'", DecorationHeadView.class);
    rivUserHeadView = view;
    // The debouncing listener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ageView = Utils.findRequiredViewAsType(source, R.id.age_view, "field 'ageView'", AgeView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClicked'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    ivFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'ivChat' and method 'onViewClicked'");
    target.ivChat = Utils.castView(view, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    ivChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSkillDialogFragment target = this.target;
    // Guards against a second unbind, after which every reference below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbanner = null;
    target.rivUserHead = null;
    target.tvNickName = null;
    target.ageView = null;
    target.tvSign = null;
    target.tvOrderNum = null;
    target.recycleView = null;
    target.ivFollow = null;
    target.ivChat = null;

    // Listeners are removed through the held views rather than through target, because target's
    // fields were just set to null.
    rivUserHeadView.setOnClickListener(null);
    rivUserHeadView = null;
    ivFollowView.setOnClickListener(null);
    ivFollowView = null;
    ivChatView.setOnClickListener(null);
    ivChatView = null;
  }
}
