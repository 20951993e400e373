/*
 * Sets MyGradeFragment's three @BindView fields from its inflated view and clears them in unbind.
 * Any missing or wrongly typed view makes the constructor throw, and a second unbind throws as
 * well.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.utils.view.NoScrollViewPager;
import com.stx.xhb.xbanner.XBanner;

public class MyGradeFragment_ViewBinding implements Unbinder {
  private MyGradeFragment target;

  public MyGradeFragment_ViewBinding(MyGradeFragment target, View source) {
    this.target = target;

    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.no_scroll_viewpager, "field 'noScrollViewPager'", NoScrollViewPager.class);
    // The id comes from com.torbeno.rtc.R, as in the fragment's annotation, so the layout must
    // carry that id or this lookup throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.torbeno.rtc.R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyGradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbanner = null;
    target.noScrollViewPager = null;
    target.tvTitle = null;
  }
}
