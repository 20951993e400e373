/*
 * Shows the game rules in a transparent, centred dialog by loading a web page into a WebView, with
 * a short loading text in its place until the page arrives. The WebView is destroyed on dismiss,
 * and no presenter is used.
 */
package com.solravex.game.fudai.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import butterknife.BindView;

import com.solravex.game.fudai.R;
import com.solravex.game.fudai.base.BaseDialogFragment;
import com.torbeno.libcommon.base.IPresenter;

public class MyGashRuleDialogFragment extends BaseDialogFragment {
    @BindView(R.id.wv_my_gash_rule)
    WebView webView;

    private String url1 = "http://dev.rules.example/ndj_help.html";
    private String url2 = "https://rules.example/ndj_help.html";

    @Override
    protected void initView(View view) {
        Window window = getDialog().getWindow();
        // A ColorDrawable of 0 is fully transparent, so only the layout's own content shows;
        // getDialog must already exist when initView runs.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        // Shows text meaning "loading" until loadUrl replaces it with the rules page.
        webView.loadDataWithBaseURL(null, "加载中。。", "text/html","utf-8",null);
        webView.loadUrl(url2);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.gash_fragment_gash_rule;
    }

    @Override
    protected IPresenter bindPresenter() {
        // No presenter: this dialog makes no requests of its own.
        return null;
    }

    @Override
    public void showLoadings(String tag) {

    }

    @Override
    public void disLoadings() {
        super.disLoadings();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // destroy frees the WebView's resources, and nulling the field makes a repeat dismiss skip
        // this step.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

}
