/*
 * Looks up the view pager and sliding tab layout of the host list dialog fragment and assigns them
 * to its fields. unbind clears both fields and the target so they are not used after teardown. No
 * click listeners are attached here.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirovik.fvoice.widget.ScrollViewPager;
import com.torbeno.rtc.R;

public class RoomHostListDialogFragment_ViewBinding implements Unbinder {
  private RoomHostListDialogFragment target;

  public RoomHostListDialogFragment_ViewBinding(RoomHostListDialogFragment target, View source) {
    this.target = target;

    // Throws right away if either view is missing or has the wrong type, so a broken layout cannot
    // leave the fragment with a null field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ScrollViewPager.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    RoomHostListDialogFragment target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSlidingTabLayout = null;
  }
}
