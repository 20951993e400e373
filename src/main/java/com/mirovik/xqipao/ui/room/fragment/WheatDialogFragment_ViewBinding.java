/*
 * Connects a WheatDialogFragment to its layout. The constructor looks up four views by id and
 * stores them in the fragment's fields, and only tvCleanWheat gets a click listener, which
 * forwards the clicked view to the fragment's onClick. unbind nulls those fields, removes that
 * listener, and throws if called a second time.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.rtc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WheatDialogFragment_ViewBinding implements Unbinder {
  private WheatDialogFragment target;

  /**
   * Keeps the clean-wheat view only so that unbind can detach its listener.
   */
  private View view2131297231;

  public WheatDialogFragment_ViewBinding(final WheatDialogFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // These ids come from com.mirovik.fvoice.R, while recyclerView uses the imported
    // com.torbeno.rtc.R.
    target.tvCount = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_count, "field 'tvCount'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.mirovik.fvoice.R.id.tv_clean_wheat, "field 'tvCleanWheat' and method 'onClick'");
    target.tvCleanWheat = Utils.castView(view, com.mirovik.fvoice.R.id.tv_clean_wheat, "field 'tvCleanWheat'", TextView.class);
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed on, so onClick can tell which view fired it.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WheatDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call to unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.tvCount = null;
    target.smartRefreshLayout = null;
    target.tvCleanWheat = null;

    // Removing the listener drops its captured reference to the fragment.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
  }
}
