/*
 * Binds a ShareRoomDialog to five views: four LinearLayouts and one TextView. Each view is stored
 * in a dialog field and given a click listener that passes the clicked view to the dialog's
 * onClick. The constructor looks up every id under the given root and fails on the first one that
 * is missing or of the wrong type. unbind() nulls the fields and detaches the listeners, and it
 * works only once.
 */
package com.mirovik.xqipao.utils.dialog.room;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;

public class ShareRoomDialog_ViewBinding implements Unbinder {
  private ShareRoomDialog target;

  private View llQqClickView;

  private View llQqKongjianClickView;

  private View llWeixinClickView;

  private View llPengyouquanClickView;

  private View closeClickView;

  public ShareRoomDialog_ViewBinding(ShareRoomDialog target) {
    // The root is the window decor view, so the dialog's layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShareRoomDialog_ViewBinding(final ShareRoomDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onClick'");
    // castView throws if the view found for this id is not a LinearLayout.
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    // Reference kept for unbind(), because the local view is overwritten by the next lookup.
    llQqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq_kongjian, "field 'llQqKongjian' and method 'onClick'");
    target.llQqKongjian = Utils.castView(view, R.id.ll_qq_kongjian, "field 'llQqKongjian'", LinearLayout.class);
    llQqKongjianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onClick'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    llWeixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pengyouquan, "field 'llPengyouquan' and method 'onClick'");
    target.llPengyouquan = Utils.castView(view, R.id.ll_pengyouquan, "field 'llPengyouquan'", LinearLayout.class);
    llPengyouquanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    // Unlike the four rows above, this view must be a TextView.
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShareRoomDialog target = this.target;
    // Guards against a second call, when every click view would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llQq = null;
    target.llQqKongjian = null;
    target.llWeixin = null;
    target.llPengyouquan = null;
    // Nulling the fields lets the views be collected even if the dialog object lives on.
    target.tvClose = null;

    // The listeners hold the dialog through their captured target, so they are removed along with
    // the view references.
    llQqClickView.setOnClickListener(null);
    llQqClickView = null;
    llQqKongjianClickView.setOnClickListener(null);
    llQqKongjianClickView = null;
    llWeixinClickView.setOnClickListener(null);
    llWeixinClickView = null;
    llPengyouquanClickView.setOnClickListener(null);
    llPengyouquanClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
