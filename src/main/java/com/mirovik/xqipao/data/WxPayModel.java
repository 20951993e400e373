package com.mirovik.xqipao.data;

/**
 * A WeChat Pay order made by the server (/Api/Wxpay/payment): libcommon's model under the app's name.
 */
public class WxPayModel extends com.torbeno.libcommon.bean.WxPayModel {
}
