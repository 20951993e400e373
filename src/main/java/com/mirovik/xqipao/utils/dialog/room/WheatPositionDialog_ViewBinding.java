/*
 * Binds a WheatPositionDialog to five views: a RecyclerView, a RelativeLayout and three TextViews.
 * Two of the TextViews, remove and up-wheat, also forward clicks to the dialog's onClick. Any
 * missing or mistyped view makes a lookup throw, and unbind() undoes everything once.
 */
package com.mirovik.xqipao.utils.dialog.room;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;

public class WheatPositionDialog_ViewBinding implements Unbinder {
  private WheatPositionDialog target;

  private View removeClickView;

  private View upWheatClickView;

  public WheatPositionDialog_ViewBinding(WheatPositionDialog target) {
    // Uses the dialog window's decor view as the root, which holds the dialog's views only after
    // its content is set.
    this(target, target.getWindow().getDecorView());
  }

  public WheatPositionDialog_ViewBinding(final WheatPositionDialog target, View source) {
    this.target = target;

    View view;
    // This id comes from com.torbeno.rtc.R, while the others come from com.mirovik.fvoice.R. The
    // layout must contain views with all of these ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.tv_remove, "field 'tvRemove' and method 'onClick'");
    target.tvRemove = Utils.castView(view, com.mirovik.fvoice.R.id.tv_remove, "field 'tvRemove'", TextView.class);
    // Only these two views get listeners, so only they need their own reference for unbind().
    removeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.tv_up_wheat, "field 'tvUpWheat' and method 'onClick'");
    target.tvUpWheat = Utils.castView(view, com.mirovik.fvoice.R.id.tv_up_wheat, "field 'tvUpWheat'", TextView.class);
    upWheatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Plain field bindings with no listener, so unbind() just nulls them.
    target.rl = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    WheatPositionDialog target = this.target;
    // Throws on a repeat call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvRemove = null;
    target.tvUpWheat = null;
    target.rl = null;
    target.tvCount = null;

    // Detaching the listeners drops the dialog captured by each anonymous class.
    removeClickView.setOnClickListener(null);
    removeClickView = null;
    upWheatClickView.setOnClickListener(null);
    upWheatClickView = null;
  }
}
