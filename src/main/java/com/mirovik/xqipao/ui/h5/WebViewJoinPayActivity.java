package com.mirovik.xqipao.ui.h5;

/**
 * The JoinPay cashier page (its url comes from /api/Joinpay/MakeOrder): a WebViewPayActivity.
 */
public class WebViewJoinPayActivity extends WebViewPayActivity {
}
