/*
 * Binds ChatActivity's title, user-state, black, avatar and order widgets to its fields and routes
 * clicks on four views to the activity's onViewClicked. The constructor looks up each view under
 * the given root and fails if one is absent or of the wrong type. It keeps the clicked views so
 * unbind can remove their listeners. unbind may run once: it nulls the target's fields, detaches
 * the listeners and throws if called again.
 */
package com.mirovik.xqipao.ui.chart.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.module_news.widget.ChatOrderView;
import com.torbeno.rtc.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View tvBlackView;
  private View rivView;
  private View ivBackView;
  private View ivMoreView;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // This id, like several below, comes from a different R class than the imported one.
    target.tv_user_states = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_user_states, "field 'tv_user_states'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.tv_black, "field 'mTvBlack' and method 'onViewClicked'");
    target.mTvBlack = Utils.castView(view, com.mirovik.fvoice.R.id.tv_black, "field 'mTvBlack'", TextView.class);
    tvBlackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv, "field 'mRiv' and method 'onViewClicked'");
    target.mRiv = Utils.castView(view, R.id.riv, "field 'mRiv'", RoundedImageView.class);
    rivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderView = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.order_view, "field 'orderView'", ChatOrderView.class);
    // The back and more buttons are bound only for clicks and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tv_user_states = null;
    target.mTvBlack = null;
    target.mRiv = null;
    target.orderView = null;

    tvBlackView.setOnClickListener(null);
    tvBlackView = null;
    rivView.setOnClickListener(null);
    rivView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
