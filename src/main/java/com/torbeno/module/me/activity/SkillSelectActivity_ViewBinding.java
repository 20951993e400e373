/*
 * Binds a SkillSelectActivity to its layout: the constructor looks up three lists and three text
 * views by id under a root view, stores them in the activity's fields, and sends debounced
 * back-icon clicks to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.torbeno.module.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class SkillSelectActivity_ViewBinding implements Unbinder {
  private SkillSelectActivity target;

  /**
   * Kept so unbind can detach the click listener from the back view.
   */
  private View viewbe7;

  public SkillSelectActivity_ViewBinding(SkillSelectActivity target) {
    // The window's decor view is the root, so the lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SkillSelectActivity_ViewBinding(final SkillSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or has the
    // wrong type.
    target.rvPass = Utils.findRequiredViewAsType(source, R.id.rv_pass, "field 'rvPass'", RecyclerView.class);
    target.rvPause = Utils.findRequiredViewAsType(source, R.id.rv_pause, "field 'rvPause'", RecyclerView.class);
    target.rvSkillParent = Utils.findRequiredViewAsType(source, R.id.rv_skill_parent, "field 'rvSkillParent'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_success_title, "field 'tvSuccessTitle'", TextView.class);
    target.tvPauseTitle = Utils.findRequiredViewAsType(source, R.id.tv_pause_title, "field 'tvPauseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewbe7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SkillSelectActivity target = this.target;
    // Nulling target below makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPass = null;
    target.rvPause = null;
    target.rvSkillParent = null;
    target.tvTitle = null;
    target.tvSuccessTitle = null;
    target.tvPauseTitle = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    viewbe7.setOnClickListener(null);
    viewbe7 = null;
  }
}
