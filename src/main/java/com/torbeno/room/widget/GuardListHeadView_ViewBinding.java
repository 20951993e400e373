/*
 * Copies four child views of a GuardListHeadView into its fields by id and later nulls them again;
 * an instance unbinds only once, because unbind drops its target reference on the first call.
 */
package com.torbeno.room.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.room.R;

public class GuardListHeadView_ViewBinding implements Unbinder {
  private GuardListHeadView target;

  @UiThread
  public GuardListHeadView_ViewBinding(GuardListHeadView target) {
    // With no separate source, the views are looked up inside the target view itself.
    this(target, target);
  }

  @UiThread
  public GuardListHeadView_ViewBinding(GuardListHeadView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type; the
    // quoted field name is used in that error message.
    target.mRivAvatar = Utils.findRequiredViewAsType(source, R.id.riv_avatar, "field 'mRivAvatar'", RoundedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardListHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRivAvatar = null;
    target.mTvName = null;
    target.mRecyclerView = null;
    target.mTvDesc = null;
  }
}
