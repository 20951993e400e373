/*
 * Connects a RoomGuardListDialogFragment to its inflated layout. The constructor finds eight views
 * by id and assigns them to the fragment's fields. It also attaches a debouncing click listener to
 * the action button and to the self-info container, and both forward the clicked view to
 * onViewClicked. unbind clears the fields, detaches both listeners and throws if called a second
 * time.
 */
package com.torbeno.room.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.room.R;

public class RoomGuardListDialogFragment_ViewBinding implements Unbinder {
  private RoomGuardListDialogFragment target;

  /**
   * Held here so unbind can detach the listener after the fragment's mBtnAction has been set to
   * null.
   */
  private View btnActionClickView;

  private View clSelfInfoClickView;

  @UiThread
  public RoomGuardListDialogFragment_ViewBinding(final RoomGuardListDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Looked up as a plain View and then cast, so one reference serves the field, the saved click
    // view and the listener. A failed lookup or cast throws and names mBtnAction.
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'mBtnAction' and method 'onViewClicked'");
    target.mBtnAction = Utils.castView(view, R.id.btn_action, "field 'mBtnAction'", Button.class);
    btnActionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRivAvatar = Utils.findRequiredViewAsType(source, R.id.riv_avatar, "field 'mRivAvatar'", RoundedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mRvMedal = Utils.findRequiredViewAsType(source, R.id.rv_medal, "field 'mRvMedal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_self_info, "field 'mClSelfInfo' and method 'onViewClicked'");
    // The whole ConstraintLayout is clickable, so a tap anywhere in the self-info area reaches
    // onViewClicked.
    target.mClSelfInfo = Utils.castView(view, R.id.cl_self_info, "field 'mClSelfInfo'", ConstraintLayout.class);
    clSelfInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomGuardListDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat call hit the exception above rather than the now-null
    // click views below.
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnAction = null;
    target.mTvTitle = null;
    target.mRivAvatar = null;
    target.mTvName = null;
    target.mTvDesc = null;
    target.mRvMedal = null;
    target.mClSelfInfo = null;

    // Each listener holds the fragment through the captured target, so it is removed before the
    // saved view reference is dropped.
    btnActionClickView.setOnClickListener(null);
    btnActionClickView = null;
    clSelfInfoClickView.setOnClickListener(null);
    clSelfInfoClickView = null;
  }
}
