/*
 * Butter Knife binding for SearchFriendActivity. The constructor finds the search field, the clear
 * icon, the close text, the count text and the RecyclerView under a root and assigns them to the
 * activity's fields. Clicks on the clear icon and the close text both go to one onClick method
 * through debouncing listeners. unbind nulls the fields, detaches both listeners and throws if
 * called twice.
 */
package com.torbeno.module.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.me.R;

public class SearchFriendActivity_ViewBinding implements Unbinder {
  private SearchFriendActivity target;

  private View ivCleanView;

  private View tvCloseView;

  @UiThread
  public SearchFriendActivity_ViewBinding(SearchFriendActivity target) {
    // Roots the lookups at the decor view, which requires the activity's layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFriendActivity_ViewBinding(final SearchFriendActivity target, View source) {
    this.target = target;

    // Fails with an exception naming edText if the id is absent or is not an EditText.
    target.edText = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'edText'", EditText.class);
    View view;
    // The same view instance serves both the ivClean field and the click wiring, and is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onClick'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    ivCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvClose shares onClick with ivClean, so onClick must tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvNumber and recyclerView are bound without click handlers.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendActivity target = this.target;
    // The target is captured locally and nulled first, so a repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edText = null;
    target.ivClean = null;
    target.tvClose = null;
    target.tvNumber = null;
    target.recyclerView = null;

    // Detaching the listeners stops the views from calling back into a released activity.
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
