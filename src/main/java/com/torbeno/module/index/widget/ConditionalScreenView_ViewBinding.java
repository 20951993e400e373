/*
 * Binds ConditionalScreenView's six view fields to their layout ids and routes clicks on the three
 * text tabs to onViewClicked through DebouncingOnClickListener. It keeps its own references to
 * those three clickable views so that unbind can detach their listeners after nulling the target's
 * fields. The two icons and rlTitleList are bound as fields only, with no click listener.
 */
package com.torbeno.module.index.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.index.R;

public class ConditionalScreenView_ViewBinding implements Unbinder {
  private ConditionalScreenView target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields before it removes the
   * listeners.
   */
  private View tvAllView;
  private View tvSexView;
  private View tvSelectView;

  @UiThread
  public ConditionalScreenView_ViewBinding(ConditionalScreenView target) {
    this(target, target);
  }

  @UiThread
  public ConditionalScreenView_ViewBinding(final ConditionalScreenView target, View source) {
    this.target = target;

    target.rlTitleList = Utils.findRequiredViewAsType(source, R.id.rl_title_list, "field 'rlTitleList'", RelativeLayout.class);
    View view;
    // findRequiredView throws if the id is missing from source, so the layout must contain every
    // bound id. The description string names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first one has been
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightIconAll = Utils.findRequiredViewAsType(source, R.id.iv_right_icon_all, "field 'ivRightIconAll'", ImageView.class);
    target.ivRightIconSex = Utils.findRequiredViewAsType(source, R.id.iv_right_icon_sex, "field 'ivRightIconSex'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConditionalScreenView target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleList = null;
    target.tvAll = null;
    target.tvSex = null;
    target.tvSelect = null;
    target.ivRightIconAll = null;
    target.ivRightIconSex = null;

    // Clearing the listeners stops the anonymous listeners, which capture target, from calling
    // into a view that has been unbound.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
