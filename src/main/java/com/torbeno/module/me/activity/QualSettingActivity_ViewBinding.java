/*
 * Connects QualSettingActivity to its layout. Each bound id is looked up in a root view, stored in
 * the matching activity field, and for five of the views a click listener is attached that
 * forwards the clicked view to onViewClicked. unbind reverses this: it clears the fields and
 * detaches the listeners, and it may run only once per binding.
 */
package com.torbeno.module.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class QualSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private QualSettingActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners even after the
   * activity's own fields are cleared.
   */
  private View ivBackView;

  private View tvControlView;

  private View tvAddView;

  private View tvDeleteCommitView;

  private View ivAddSkillView;

  @UiThread
  public QualSettingActivity_ViewBinding(QualSettingActivity target) {
    // With no root given, lookups search the whole window through the decor view, so this is only
    // usable once the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualSettingActivity_ViewBinding(final QualSettingActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout or the view has a different
    // type; the text names the field for the error message.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses rapid repeat clicks. It passes the clicked view along, so
    // onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_control, "field 'tvControl' and method 'onViewClicked'");
    target.tvControl = Utils.castView(view, R.id.tv_control, "field 'tvControl'", TextView.class);
    tvControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvSettingList = Utils.findRequiredViewAsType(source, R.id.rv_setting_list, "field 'rvSettingList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cbNotice = Utils.findRequiredViewAsType(source, R.id.cb_notice, "field 'cbNotice'", CheckBox.class);
    target.tvTipsTop = Utils.findRequiredViewAsType(source, R.id.tv_tips_top, "field 'tvTipsTop'", TextView.class);
    target.tvTipsBottom = Utils.findRequiredViewAsType(source, R.id.tv_tips_bottom, "field 'tvTipsBottom'", TextView.class);
    target.cbShield = Utils.findRequiredViewAsType(source, R.id.cb_shield, "field 'cbShield'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_commit, "field 'tvDeleteCommit' and method 'onViewClicked'");
    target.tvDeleteCommit = Utils.castView(view, R.id.tv_delete_commit, "field 'tvDeleteCommit'", TextView.class);
    tvDeleteCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_skill, "field 'ivAddSkill' and method 'onViewClicked'");
    target.ivAddSkill = Utils.castView(view, R.id.iv_add_skill, "field 'ivAddSkill'", ImageView.class);
    ivAddSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlDeleteCommit = Utils.findRequiredViewAsType(source, R.id.rl_delete_commit, "field 'rlDeleteCommit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualSettingActivity target = this.target;
    // A second unbind fails here instead of silently clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvControl = null;
    target.rvSettingList = null;
    target.tvAdd = null;
    target.cbNotice = null;
    target.tvTipsTop = null;
    target.tvTipsBottom = null;
    target.cbShield = null;
    target.tvDeleteCommit = null;
    target.ivAddSkill = null;
    target.rlDeleteCommit = null;

    // Removing the listeners drops their references to the activity, so the views no longer call
    // back into it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvControlView.setOnClickListener(null);
    tvControlView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvDeleteCommitView.setOnClickListener(null);
    tvDeleteCommitView = null;
    ivAddSkillView.setOnClickListener(null);
    ivAddSkillView = null;
  }
}
