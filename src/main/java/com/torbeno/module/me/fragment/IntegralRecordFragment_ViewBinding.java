/*
 * Connects IntegralRecordFragment to its layout. The constructor looks up the refresh layout and
 * the record RecyclerView by id and stores them in the fragment's fields, and unbind clears those
 * fields again.
 */
package com.torbeno.module.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbeno.libcommon.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralRecordFragment_ViewBinding implements Unbinder {
  private IntegralRecordFragment target;

  @UiThread
  public IntegralRecordFragment_ViewBinding(IntegralRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or has another type, and names the field
    // in the message.
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralRecordFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh_layout = null;
    target.rvRecord = null;
  }
}
