/*
 * Wires a ChatRoomMeFragment to its inflated layout. The constructor looks up each required view
 * by id and stores the typed views in the fragment's fields. It sends clicks from five views to
 * the fragment's single onClick. It must run on the UI thread after the layout exists. unbind
 * undoes this exactly once by nulling the fragment's fields and removing the click listeners. The
 * clickable views are kept in this object so their listeners can be removed later, including the
 * two views the fragment has no field for.
 */
package com.torbeno.module.index.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.module.index.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatRoomMeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null after unbind, and that is how a second unbind is detected.
   */
  private ChatRoomMeFragment target;

  /**
   * Each clickable view is held so unbind can clear its listener; changeView and onekeyView are
   * referenced only here.
   */
  private View foldFollowView;
  private View manageView;
  private View deleteFootView;
  private View changeView;
  private View onekeyView;

  @UiThread
  public ChatRoomMeFragment_ViewBinding(final ChatRoomMeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_fold_follow, "field 'imageViewFoldFollow' and method 'onClick'");
    // castView fails with the named field if the layout gives this id to something other than an
    // ImageView.
    target.imageViewFoldFollow = Utils.castView(view, R.id.iv_fold_follow, "field 'imageViewFoldFollow'", ImageView.class);
    foldFollowView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, so the fragment has to tell them apart by the
        // view passed in.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that get no click
    // handling.
    target.recyclerViewFollow = Utils.findRequiredViewAsType(source, R.id.recycler_view_follow, "field 'recyclerViewFollow'", RecyclerView.class);
    target.linearLayoutRecommendFollow = Utils.findRequiredViewAsType(source, R.id.ll_recommend_follow, "field 'linearLayoutRecommendFollow'", LinearLayout.class);
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recycle_view_recommend, "field 'recyclerViewRecommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_manage, "field 'imageViewManage' and method 'onClick'");
    target.imageViewManage = Utils.castView(view, R.id.iv_manage, "field 'imageViewManage'", ImageView.class);
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewManage = Utils.findRequiredViewAsType(source, R.id.recycle_view_manage, "field 'recyclerViewManage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_foot, "field 'imageViewDeleteFoot' and method 'onClick'");
    target.imageViewDeleteFoot = Utils.castView(view, R.id.iv_delete_foot, "field 'imageViewDeleteFoot'", ImageView.class);
    deleteFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewFoot = Utils.findRequiredViewAsType(source, R.id.recycle_view_foot, "field 'recyclerViewFoot'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // tv_change only needs a click listener; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onClick'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_onekey, "method 'onClick'");
    onekeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomMeFragment target = this.target;
    // A second unbind fails with this message, not with a NullPointerException on the
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewFoldFollow = null;
    target.recyclerViewFollow = null;
    target.linearLayoutRecommendFollow = null;
    target.recyclerViewRecommend = null;
    target.imageViewManage = null;
    target.recyclerViewManage = null;
    target.imageViewDeleteFoot = null;
    target.recyclerViewFoot = null;
    target.mSmartRefreshLayout = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // keeping it reachable.
    foldFollowView.setOnClickListener(null);
    foldFollowView = null;
    manageView.setOnClickListener(null);
    manageView = null;
    deleteFootView.setOnClickListener(null);
    deleteFootView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    onekeyView.setOnClickListener(null);
    onekeyView = null;
  }
}
