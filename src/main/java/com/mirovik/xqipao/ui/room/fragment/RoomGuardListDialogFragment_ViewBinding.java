/*
 * Looks up this dialog fragment's views in an inflated layout, stores them in the fragment's
 * fields, and sends clicks on the action button and the self-info block to the fragment's
 * onViewClicked. The constructor does every lookup and listener hookup at once. unbind undoes that
 * work by clearing the fields and removing both listeners. The order must be construct, then
 * unbind exactly once, because a second unbind finds the target already cleared and throws.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.rtc.R;

public class RoomGuardListDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, and null afterwards, which is how a
   * repeated unbind is detected.
   */
  private RoomGuardListDialogFragment target;

  /**
   * unbind nulls the fragment's mBtnAction before detaching listeners, so this separate reference
   * is what lets the listener still be removed.
   */
  private View btnActionView;

  private View clSelfInfoView;

  public RoomGuardListDialogFragment_ViewBinding(final RoomGuardListDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type, so a broken layout fails here instead of leaving a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Fetched as a plain View first so one reference can be cast into the fragment field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.btn_action, "field 'mBtnAction' and method 'onViewClicked'");
    target.mBtnAction = Utils.castView(view, com.mirovik.fvoice.R.id.btn_action, "field 'mBtnAction'", Button.class);
    btnActionView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRivAvatar = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.riv_avatar, "field 'mRivAvatar'", RoundedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mRvMedal = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.rv_medal, "field 'mRvMedal'", RecyclerView.class);
    // Shares onViewClicked with the action button, and the clicked view is passed through so the
    // handler can tell which one was tapped.
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.cl_self_info, "field 'mClSelfInfo' and method 'onViewClicked'");
    target.mClSelfInfo = Utils.castView(view, com.mirovik.fvoice.R.id.cl_self_info, "field 'mClSelfInfo'", ConstraintLayout.class);
    clSelfInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomGuardListDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnAction = null;
    target.mTvTitle = null;
    target.mRivAvatar = null;
    target.mTvName = null;
    target.mTvDesc = null;
    target.mRvMedal = null;
    target.mClSelfInfo = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the fragment.
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    clSelfInfoView.setOnClickListener(null);
    clSelfInfoView = null;
  }
}
