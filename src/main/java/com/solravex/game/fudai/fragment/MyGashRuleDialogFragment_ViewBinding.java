package com.solravex.game.fudai.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravex.game.fudai.R;

/**
 * Butter Knife binding for MyGashRuleDialogFragment, written by hand in the generated form: it
 * looks up the rules WebView, and unbind clears it.
 */
public class MyGashRuleDialogFragment_ViewBinding implements Unbinder {
  private MyGashRuleDialogFragment target;

  public MyGashRuleDialogFragment_ViewBinding(MyGashRuleDialogFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_my_gash_rule, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MyGashRuleDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
