package com.mirovik.xqipao.ui.h5;

/**
 * The turtle game page: the same web page screen as WebViewActivity (extras url, title, returnRoom,
 * indexType).
 */
public class TurtleWebViewActivity extends WebViewActivity {
}
