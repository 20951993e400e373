/*
 * Connects WebViewDialogFragment's webView field to the view with id webView inside the given
 * root, and fails at construction if that view is missing or of another type. unbind clears the
 * field and this binding's target, and a second call throws IllegalStateException.
 */
package com.torbeno.room.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.torbeno.room.R;

public class WebViewDialogFragment_ViewBinding implements Unbinder {
  private WebViewDialogFragment target;


  @UiThread
  public WebViewDialogFragment_ViewBinding(final WebViewDialogFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

  }
}
