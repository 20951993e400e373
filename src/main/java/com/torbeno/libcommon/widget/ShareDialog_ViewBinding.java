/*
 * Wires ShareDialog's four option views. Each is found in the dialog's window, stored in the
 * matching field, and given a debouncing listener that passes the tapped view to onClick, where
 * its id selects the share target. unbind reverses this, clearing the fields and listeners so the
 * views no longer hold the dialog.
 */
package com.torbeno.libcommon.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.libcommon.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  /**
   * This field and the three below keep the views that carry listeners, so unbind can detach them.
   */
  private View qqView;

  private View weixinView;

  private View weixinPengyouquanView;

  private View cleanView;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // Searches from the window's decor view, so the dialog's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onClick'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    qqView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not start two
    // shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because one onClick serves all four options.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onClick'");
    target.tvWeixin = Utils.castView(view, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weixinpengyouquan, "field 'tv_weixinpengyouquan' and method 'onClick'");
    target.tv_weixinpengyouquan = Utils.castView(view, R.id.tv_weixinpengyouquan, "field 'tv_weixinpengyouquan'", TextView.class);
    weixinPengyouquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClick'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // target doubles as the bound flag, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQq = null;
    target.tvWeixin = null;
    target.tv_weixinpengyouquan = null;
    target.tvClean = null;

    // Each anonymous listener captured target, so removing the listeners drops the views' hold on
    // the dialog.
    qqView.setOnClickListener(null);
    qqView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    weixinPengyouquanView.setOnClickListener(null);
    weixinPengyouquanView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
  }
}
