/*
 * Binds RoomHostListDialogFragment's view pager and sliding tab layout from the inflated view by
 * id, with no click handlers. unbind nulls both fields and throws if run twice.
 */
package com.torbeno.room.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.torbeno.libcommon.widget.ScrollViewPager;
import com.torbeno.room.R;

public class RoomHostListDialogFragment_ViewBinding implements Unbinder {
  private RoomHostListDialogFragment target;

  @UiThread
  public RoomHostListDialogFragment_ViewBinding(RoomHostListDialogFragment target, View source) {
    this.target = target;

    // Throws if either id is absent from source or the view is not the requested type, naming the
    // field in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ScrollViewPager.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomHostListDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSlidingTabLayout = null;
  }
}
