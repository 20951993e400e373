/*
 * Binds SearchActivity's views from a root view. Each required view is looked up by id, cast to
 * its field's type and stored on the target. Five of them get debounced click listeners that all
 * forward to target.onClick, so one method handles search, close, room count, delete and back. The
 * five clickable views are kept in fields so that unbind can detach their listeners. unbind then
 * clears every bound field and works only once.
 */
package com.torbeno.module.index.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.index.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as already
   * released.
   */
  private SearchActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewSearch;

  private View viewClose;

  private View viewRoomCount;

  private View viewDelete;

  private View viewBack;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recycle_view_history, "field 'recyclerViewHistory'", RecyclerView.class);
    target.editTextQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editTextQuery'", EditText.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.recyclerViewRecord = Utils.findRequiredViewAsType(source, R.id.recycle_view_record, "field 'recyclerViewRecord'", RecyclerView.class);
    target.recyclerViewRoom = Utils.findRequiredViewAsType(source, R.id.recycle_view_room, "field 'recyclerViewRoom'", RecyclerView.class);
    target.recyclerViewUser = Utils.findRequiredViewAsType(source, R.id.recycle_view_user, "field 'recyclerViewUser'", RecyclerView.class);
    // The description string goes into the exception thrown when the id is absent, naming both the
    // field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'textViewSerarch' and method 'onClick'");
    target.textViewSerarch = Utils.castView(view, R.id.tv_search, "field 'textViewSerarch'", TextView.class);
    viewSearch = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'imageViewClose' and method 'onClick'");
    target.imageViewClose = Utils.castView(view, R.id.iv_close, "field 'imageViewClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeLayoutRoom = Utils.findRequiredViewAsType(source, R.id.rl_room, "field 'relativeLayoutRoom'", RelativeLayout.class);
    target.relativeLayoutUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'relativeLayoutUser'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_room_count, "field 'textViewRoomCount' and method 'onClick'");
    target.textViewRoomCount = Utils.castView(view, R.id.tv_room_count, "field 'textViewRoomCount'", TextView.class);
    viewRoomCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeLayoutNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'relativeLayoutNull'", RelativeLayout.class);
    target.relativeLayoutResult = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'relativeLayoutResult'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedScrollView'", NestedScrollView.class);
    // Delete and back have no field on the activity; this reference is their only handle for
    // removing the listener later.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call hits the check above.
    this.target = null;

    target.recyclerViewHistory = null;
    target.editTextQuery = null;
    target.llHistory = null;
    target.recyclerViewRecord = null;
    target.recyclerViewRoom = null;
    target.recyclerViewUser = null;
    target.textViewSerarch = null;
    target.imageViewClose = null;
    target.relativeLayoutRoom = null;
    target.relativeLayoutUser = null;
    target.textViewRoomCount = null;
    target.relativeLayoutNull = null;
    target.relativeLayoutResult = null;
    target.nestedScrollView = null;

    // Each listener holds the activity; removing it stops the views from keeping the activity
    // reachable after unbind.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRoomCount.setOnClickListener(null);
    viewRoomCount = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
