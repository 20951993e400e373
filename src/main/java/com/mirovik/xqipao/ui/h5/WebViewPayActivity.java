package com.mirovik.xqipao.ui.h5;

import com.mirovik.fvoice.util.utilcode.ToastUtils;

/**
 * A cashier page: the WebViewActivity page whose wallet links (weixin://, alipays://, ...) go to the
 * wallet app; when none is installed the user is told the payment was not made.
 */
public class WebViewPayActivity extends WebViewActivity {

    @Override
    protected boolean handleLink(String link) {
        if (link == null || link.startsWith("http://") || link.startsWith("https://")) {
            return false;
        }
        try {
            startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)));
        } catch (Exception e) {
            ToastUtils.showShort("未安装支付应用，支付未完成");
        }
        return true;
    }
}
