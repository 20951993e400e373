/*
 * Binds IndexPrimaryTab's eight view fields and sends clicks on the two tab areas, view_recommend
 * and view_rooms, to onViewClicked through debounced listeners. Those two views are also stored
 * here so that unbind can remove their listeners after it nulls the target's fields. The icon,
 * text and overlay views are bound without listeners.
 */
package com.torbeno.module.index.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.index.R;

public class IndexPrimaryTab_ViewBinding implements Unbinder {
  private IndexPrimaryTab target;

  /**
   * Own references to the two clickable views. unbind still needs them after target.viewRecommend
   * and target.viewRooms have been nulled.
   */
  private View viewRecommendView;
  private View viewRoomsView;

  @UiThread
  public IndexPrimaryTab_ViewBinding(IndexPrimaryTab target) {
    this(target, target);
  }

  @UiThread
  public IndexPrimaryTab_ViewBinding(final IndexPrimaryTab target, View source) {
    this.target = target;

    View view;
    // These two fields are plain Views, so the found view is assigned directly, unlike the typed
    // lookups below.
    view = Utils.findRequiredView(source, R.id.view_recommend, "field 'viewRecommend' and method 'onViewClicked'");
    target.viewRecommend = view;
    viewRecommendView = view;
    // The debounced listener ignores a second tap that arrives before the first has been handled,
    // so onViewClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_rooms, "field 'viewRooms' and method 'onViewClicked'");
    target.viewRooms = view;
    viewRoomsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each typed lookup throws if the id is missing from source or the view is not of the given
    // class.
    target.ivTabRecommend = Utils.findRequiredViewAsType(source, R.id.iv_tab_recommend, "field 'ivTabRecommend'", ImageView.class);
    target.tvTabRecommend = Utils.findRequiredViewAsType(source, R.id.tv_tab_recommend, "field 'tvTabRecommend'", TextView.class);
    target.ivTabRooms = Utils.findRequiredViewAsType(source, R.id.iv_tab_rooms, "field 'ivTabRooms'", ImageView.class);
    target.tvTabRooms = Utils.findRequiredViewAsType(source, R.id.tv_tab_rooms, "field 'tvTabRooms'", TextView.class);
    target.ivWebpRecommend = Utils.findRequiredViewAsType(source, R.id.iv_webp_recommend, "field 'ivWebpRecommend'", ImageView.class);
    target.ivWebpRooms = Utils.findRequiredViewAsType(source, R.id.iv_webp_rooms, "field 'ivWebpRooms'", ImageView.class);
  }

  @Override
  public void unbind() {
    IndexPrimaryTab target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, IndexPrimaryTab's delayed Runnables find their icon field null
    // and do nothing.
    target.viewRecommend = null;
    target.viewRooms = null;
    target.ivTabRecommend = null;
    target.tvTabRecommend = null;
    target.ivTabRooms = null;
    target.tvTabRooms = null;
    target.ivWebpRecommend = null;
    target.ivWebpRooms = null;

    // Detaching the listeners stops later clicks from reaching the unbound target.
    viewRecommendView.setOnClickListener(null);
    viewRecommendView = null;
    viewRoomsView.setOnClickListener(null);
    viewRoomsView = null;
  }
}
