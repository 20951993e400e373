/*
 * Binds views from a source layout onto a PublicScreenEaseChatFragment's fields and routes
 * debounced clicks on the count text to the fragment's onClick. The constructor looks up each
 * required view by id. unbind later clears those fields and detaches the listener, so it must come
 * after construction and may run only once.
 */
package com.torbeno.room.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbeno.room.R;
import com.torbeno.room.widget.WelcomeAnimView;

public class PublicScreenEaseChatFragment_ViewBinding implements Unbinder {
  private PublicScreenEaseChatFragment target;

  private View tvCountView;

  public PublicScreenEaseChatFragment_ViewBinding(final PublicScreenEaseChatFragment target,
      View source) {
    this.target = target;

    View view;
    // Lookup fails if tv_count is absent from source; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'textViewCount' and method 'onClick'");
    target.textViewCount = Utils.castView(view, R.id.tv_count, "field 'textViewCount'", TextView.class);
    // Kept so unbind can remove the click listener from this view.
    tvCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.mWelcomeAnimView = Utils.findRequiredViewAsType(source, R.id.wav, "field 'mWelcomeAnimView'", WelcomeAnimView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    PublicScreenEaseChatFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCount = null;
    target.mWelcomeAnimView = null;
    target.recyclerView = null;
    target.ivClose = null;

    tvCountView.setOnClickListener(null);
    tvCountView = null;
  }
}
