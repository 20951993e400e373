/*
 * Binds KnapsackFragment's recycler view, header view and title text from the root view in the
 * constructor and nulls them in unbind. The required lookups throw at bind time if a view is
 * missing or has the wrong type. Two ids come from a different R class than the imported one.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirovik.xqipao.utils.view.DecorationHeadView;
import com.torbeno.rtc.R;

public class KnapsackFragment_ViewBinding implements Unbinder {
  private KnapsackFragment target;

  public KnapsackFragment_ViewBinding(KnapsackFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.dhv = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.dhv, "field 'dhv'", DecorationHeadView.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, com.mirovik.fvoice.R.id.tv_titles, "field 'tvTitles'", TextView.class);
  }

  @Override
  public void unbind() {
    KnapsackFragment target = this.target;
    // unbind can run only once: target is nulled on the first call, so a repeat throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.dhv = null;
    target.tvTitles = null;
  }
}
