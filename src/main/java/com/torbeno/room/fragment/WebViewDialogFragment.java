/*
 * Shows a bottom-anchored, dimmed dialog hosting a WebView that loads the given link with the
 * user's token added. The page talks to the app through a "jsBridge" object: initGameInfo asks the
 * presenter for the balance, and the other bridge calls open app screens through ARouter.
 * setBalanceMoney pushes user info and balance into the page, and setBalanceMoney2 reports a
 * successful charge; both go through jsWebBridge.callJsFunc. Recharge and WeChat-pay events
 * request the balance again with getBalance2. The EventBus registration runs from onViewCreated to
 * onDestroyView, and onDestroyView also destroys the WebView.
 */
package com.torbeno.room.fragment;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.bean.RoomUserBean;
import com.torbeno.libcommon.event.PayWxBalanceEvent;
import com.torbeno.libcommon.event.WebRechargeEvent;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.room.R;
import com.torbeno.room.R2;
import com.torbeno.room.contacts.WebViewDialogContacts;
import com.torbeno.room.presenter.WebViewDialogPresenter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONStringer;

/**
 * 底部弹出的网页对话框，通过 jsBridge 与 H5 页面交互用户信息和余额
 */
public class WebViewDialogFragment extends BaseMvpDialogFragment<WebViewDialogPresenter> implements WebViewDialogContacts.View, DialogInterface {
    /**
     * Used twice: as the page loaded at start, and as the origin goToH5 checks before it sends
     * user data.
     */
    private String turtle_url;//链接
    private RoomUserBean roomUserBean;//用户信息

    private String mMoney = "";
    @BindView(R2.id.webView)
    WebView webView;


    /**
     * Arguments go in a Bundle so they survive fragment recreation; initArgs reads them back under
     * the same two keys.
     */
    public static WebViewDialogFragment newInstance(String turtle_url, RoomUserBean roomUserBean) {
        WebViewDialogFragment fragment = new WebViewDialogFragment();
        Bundle args = new Bundle();
        args.putString("turtle_url", turtle_url);
        args.putSerializable("roomUserBean", roomUserBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        turtle_url = bundle.getString("turtle_url");
        roomUserBean = (RoomUserBean) bundle.getSerializable("roomUserBean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_web_view;
    }

    @Override
    protected WebViewDialogPresenter bindPresenter() {
        return new WebViewDialogPresenter(this, getActivity());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);

        // 支持js
        mWebSettings.setJavaScriptEnabled(true);
        // 不支持js自动打开多个窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        // Exposes the inner class to page scripts as window.jsBridge; only its
        // @JavascriptInterface methods can be called from the page.
        webView.addJavascriptInterface(new JavaScriptInterface(), "jsBridge");
        // 禁止缩放
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setDomStorageEnabled(true);
        // 允许加载网络图片
        mWebSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, compatibility mode lets an https page load some http content such
            // as images.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 单列显示
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 隐藏水平 滚动条
        webView.setHorizontalScrollBarEnabled(false);
        // 隐藏垂直滚动条
        webView.setVerticalScrollBarEnabled(false);
        // 使页面获得响应焦点
        webView.requestFocus();

        // The no-argument showLoadings shows the spinner, and the progress callback below hides
        // it.
        loadWebView(turtle_url, null);
        showLoadings();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hides the spinner once progress passes 95, for example at 96 or 100, so it can
                // run several times while a page loads.
                if (newProgress > 95) {
                    disLoadings();
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    protected void initDialogStyle(Window window) {
        super.initDialogStyle(window);
        // FLAG_DIM_BEHIND is what makes dimAmount 0.4 take effect behind the bottom-anchored
        // dialog.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.4f;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 加载网页，链接中没有 token 时追加当前用户的 token
     */
    private void loadWebView(String url, Map<String, String> headers) {
        try {
            Uri oldUri = Uri.parse(url);
            Uri.Builder newbuilder = oldUri.buildUpon();
            if (TextUtils.isEmpty(oldUri.getQueryParameter("token"))) {
                newbuilder.appendQueryParameter("token", BaseApplication.getInstance().getToken());
            }
            String newUrl = newbuilder.build().toString();
            // Logs the link with its query removed, so the token does not appear in the log.
            LogUtils.e("loadWebView", oldUri.buildUpon().clearQuery().build().toString());
            webView.loadUrl(newUrl, headers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isLoadedFromTurtleUrl() {
        if (webView == null || TextUtils.isEmpty(turtle_url)) {
            return false;
        }
        String current = webView.getUrl();
        if (TextUtils.isEmpty(current)) {
            return false;
        }
        Uri expected = Uri.parse(turtle_url);
        Uri actual = Uri.parse(current);
        return expected.getScheme() != null && expected.getScheme().equalsIgnoreCase(actual.getScheme())
                && expected.getHost() != null && expected.getHost().equalsIgnoreCase(actual.getHost())
                && expected.getPort() == actual.getPort();
    }

    private void goToH5(String money) {
        // User data is pushed only while the WebView still shows the turtle_url origin, so nothing
        // is sent after the page navigates to another site.
        if (!isLoadedFromTurtleUrl()) {
            return;
        }

        JSONStringer jsonStringer = null;
        String test = "";
        try {
            jsonStringer = new JSONStringer();

            // Builds
            // {"funcName":"sendUserInfo","funcParam":{token,userID,userName,userHead,userGold}}
            // from the stored token and user info plus the given balance.
            jsonStringer
                    .object()
                    .key("funcName").value("sendUserInfo")
                    .key("funcParam")
                    .object()
                    .key("token").value(SpUtils.getToken())
                    .key("userID").value(SpUtils.getUserInfo().getUser_id())
                    .key("userName").value(SpUtils.getUserInfo().getNickname())
                    .key("userHead").value(SpUtils.getUserInfo().getHead_picture())
                    .key("userGold").value(money)
                    .endObject()
                    .endObject();
            test = jsonStringer.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtils.d("info", "hjw_turtle_url=============" + money);
        final String BRIDGE = "javascript:jsWebBridge.callJsFunc(%s)";
        final String jsStr = String.format(BRIDGE, test);
        // The script runs only on the main thread; a call from any other thread sends nothing.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // evaluateJavascript exists from KitKat; older versions run the script by loading it
            // as a javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(jsStr, null);
            } else {
                webView.loadUrl(jsStr);
            }

        }
    }

    /**
     * Sends {"funcName":"onChargeSuccess","funcParam":{"userGold":money}} through the same bridge,
     * with the same main-thread rule as goToH5 but no origin check.
     */
    private void rechargeSucess(String money) {

        JSONStringer jsonStringer = null;
        String test = "";
        try {
            jsonStringer = new JSONStringer();
            jsonStringer
                    .object()
                    .key("funcName").value("onChargeSuccess")
                    .key("funcParam")
                    .object()
                    .key("userGold").value(money)
                    .endObject()
                    .endObject();
            test = jsonStringer.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final String BRIDGE = "javascript:jsWebBridge.callJsFunc(%s)";
        final String jsStr = String.format(BRIDGE, test);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(jsStr, null);
            } else {
                webView.loadUrl(jsStr);
            }
        }
    }

    /**
     * Methods the page calls through jsBridge; none of the four reads its data argument.
     */
    class JavaScriptInterface {
        @JavascriptInterface
        public void initGameInfo(String data) throws JSONException {
            // Asks the presenter for the balance.
            MvpPre.getBalance();
        }

        @JavascriptInterface
        public void onClickCharge(String data) throws JSONException {
            // Opens the balance screen through ARouter with jumpType "03".
            ARouter.getInstance().build("/me/BalanceActivity").withString("jumpType", "03").navigation();
        }

        @JavascriptInterface
        public void goDiamondRecord(String data) throws JSONException {
            ARouter.getInstance().build("/moduleIntegral/LootRecordActivity").navigation();

        }

        @JavascriptInterface
        public void goToTreasure(String data) throws JSONException {
            ARouter.getInstance().build("/moduleIntegral/LootActivity").navigation();
        }


    }

    @Override
    public void disLoadings() {
        super.disLoadings();

    }

    /**
     * The message variant is overridden to show nothing.
     */
    @Override
    public void showLoadings(String msg) {

    }

    /**
     * DialogInterface.cancel closes the dialog through dismiss.
     */
    @Override
    public void cancel() {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setBalanceMoney(String money) {
        // Passes the balance to goToH5, which builds the sendUserInfo call.
        goToH5(money);
    }

    @Override
    public void setBalanceMoney2(String money) {
        // Passes the balance to rechargeSucess, which builds the onChargeSuccess call.
        rechargeSucess(money);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must pair with the unregister in onDestroyView; EventBus rejects registering the same
        // subscriber twice.
        EventBus.getDefault().register(this);
    }

    /**
     * Both events are delivered on the main thread and both ask for the balance through
     * getBalance2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void webBalanceEvent(WebRechargeEvent webRechargeEvent) {
        LogUtils.d("info", "xwwwwss1===============");
        MvpPre.getBalance2();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payWxBalanceEvent(PayWxBalanceEvent payWxBalanceEvent) {
        LogUtils.d("info", "hjw_xcf===========================");
        MvpPre.getBalance2();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The WebView is set to null after it is destroyed, so isLoadedFromTurtleUrl returns false
        // and goToH5 stops early if it is called later.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
