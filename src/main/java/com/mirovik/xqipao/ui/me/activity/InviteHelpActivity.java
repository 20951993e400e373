/*
 * Shows the invitation rules in a WebView. initData asks the presenter for them, and the presenter
 * calls aboutInvitationInfo with either an address or HTML text. The other view callbacks belong
 * to the same contract and do nothing on this page.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.AppUpdateModel;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.AboutContacts;
import com.mirovik.xqipao.ui.me.presenter.AboutPresenter;
import com.torbeno.libcommon.bean.LivePersonModel;

/**
 * Invitation rules: the page whose address /api/About/aboutInvitationInfo gives.
 */
public class InviteHelpActivity extends BaseActivity<AboutPresenter> implements AboutContacts.View {

    private WebView webView;

    public InviteHelpActivity() {
        super(R.layout.activity_invite_help);
    }

    @Override
    protected AboutPresenter bindPresenter() {
        return new AboutPresenter(this, this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("邀请说明");
        webView = findViewById(R.id.web_view);
        // With a WebViewClient set, links open inside this WebView instead of being passed to an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        MvpPre.aboutInvitationInfo();
    }

    @Override
    public void aboutInvitationInfo(String url) {
        // Anything starting with "http", which includes "https", is loaded as a page; any other
        // text is displayed as HTML markup.
        if (url != null && url.startsWith("http")) {
            webView.loadUrl(url);
        } else {
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    /**
     * These callbacks are part of the presenter's view interface and are not used on this page.
     */
    @Override
    public void appUpdate(AppUpdateModel updateModel) {
    }

    @Override
    public void aboutInfoSuces(String content) {
    }

    @Override
    public void livepersonSucess(LivePersonModel livePersonModel) {
    }
}
