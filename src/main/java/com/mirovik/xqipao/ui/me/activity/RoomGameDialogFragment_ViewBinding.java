/*
 * Binds RoomGameDialogFragment's list, animation view, action button and cy view from the given
 * root view, and routes action-button clicks to onActionViewClicked. unbind clears these fields
 * and the listener.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.torbeno.room.R;

public class RoomGameDialogFragment_ViewBinding implements Unbinder {
  private RoomGameDialogFragment target;

  private View tvActionClickView;

  /**
   * Only a source-view constructor exists, so the caller supplies the fragment's inflated view.
   */
  public RoomGameDialogFragment_ViewBinding(RoomGameDialogFragment target, View source) {
    this.target = target;

    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.svgaImage = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.svgaImage, "field 'svgaImage'", SVGAImageView.class);
    View view;
    // findRequiredView throws IllegalStateException if the id is absent from the layout, so
    // tv_action must be in it.
    view = Utils.findRequiredView(source, com.torbeno.rtc.R.id.tv_action, "field 'tv_action' and method 'onActionViewClicked'");
    target.tv_action = Utils.castView(view, com.torbeno.rtc.R.id.tv_action, "field 'tv_action'", TextView.class);
    tvActionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionViewClicked();
      }
    });
    target.cy = Utils.findRequiredView(source, com.torbeno.rtc.R.id.cy, "field 'cy'");
  }

  @Override
  public void unbind() {
    RoomGameDialogFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTask = null;
    target.svgaImage = null;
    target.tv_action = null;
    target.cy = null;

    // Removing the listener drops the view's reference back to the fragment.
    tvActionClickView.setOnClickListener(null);
    tvActionClickView = null;
  }
}
