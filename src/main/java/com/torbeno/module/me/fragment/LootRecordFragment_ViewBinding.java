/*
 * Binds LootRecordFragment's refresh layout and record RecyclerView from the given root view.
 * unbind nulls both fields and may run at most once.
 */
package com.torbeno.module.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbeno.module.me.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LootRecordFragment_ViewBinding implements Unbinder {
  private LootRecordFragment target;

  @UiThread
  public LootRecordFragment_ViewBinding(LootRecordFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout lacks the view or it has another
    // type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LootRecordFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rvRecord = null;
  }
}
