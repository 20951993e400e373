package com.mirovik.xqipao.ui;

import com.mirovik.xqipao.ui.h5.H5Activity;

/**
 * The web page opened with a bundle holding "url" (the Sand H5 cashier): H5Activity under the name
 * the pay screens use.
 */
public class H5WebActivity extends H5Activity {
}
