/*
 * Wires the blacklist screen's title, list, refresh layout, divider and search box into a
 * BlackListActivity, and sends taps on two left-side views to its onViewClicked method. The
 * constructor requires every id to exist under the given root. unbind may run only once: it clears
 * those fields and detaches both listeners through the views kept in this class.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BlackListActivity_ViewBinding implements Unbinder {
  private BlackListActivity target;

  private View ivLeftClickView;

  private View tvLeftClickView;

  public BlackListActivity_ViewBinding(BlackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    // Bound as a plain View with no type check, so any view class can carry this id.
    target.mTopBarLine = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.topbar_line, "field 'mTopBarLine'");
    target.mEtSearch = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.et_search, "field 'mEtSearch'", EditText.class);
    // Click-only view: the activity has no field for it, so it is remembered here for unbind.
    view = Utils.findRequiredView(source, com.torbeno.room.R.id.iv_left, "method 'onViewClicked'");
    ivLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Shares onViewClicked with iv_left; the view passed to the handler is what lets it tell the
    // two apart.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BlackListActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRv = null;
    target.mSrl = null;
    target.mTopBarLine = null;
    target.mEtSearch = null;

    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
  }
}
