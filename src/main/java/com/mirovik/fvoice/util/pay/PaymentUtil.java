package com.mirovik.fvoice.util.pay;

import android.content.Context;

import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.WxPayModel;
import com.mirovik.xqipao.utils.LogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Hands a server-made order to the payment app. WeChat goes through the WeChat SDK (the result
 * comes back to the WeChat pay callback screen). Alipay's SDK is not part of this build: such an
 * order stays unpaid and the user is told so.
 */
public final class PaymentUtil {

    private static final String TAG = "PaymentUtil";

    private PaymentUtil() {
    }

    /** Alipay order string from /Api/Payment/payment: not payable here, reported unpaid. */
    public static void payAlipay(Context context, String orderInfo) {
        LogUtils.e(TAG, "Alipay is not available, order left unpaid");
        ToastUtils.showShort("支付宝支付不可用，订单未支付");
    }

    /** WeChat order from /Api/Wxpay/payment. */
    public static void payWxPayment(IWXAPI api, WxPayModel model) {
        sendWxPay(api, model);
    }

    /** The same WeChat order, sent with an API made for the order's own app id. */
    public static void payWxPayment2(IWXAPI api, com.torbeno.libcommon.bean.WxPayModel model) {
        sendWxPay(api, model);
    }

    private static void sendWxPay(IWXAPI api, com.torbeno.libcommon.bean.WxPayModel model) {
        if (api == null || model == null) {
            ToastUtils.showShort("支付失败");
            return;
        }
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请安装微信客户端");
            return;
        }
        api.registerApp(model.getAppid());
        PayReq req = new PayReq();
        req.appId = model.getAppid();
        req.partnerId = model.getPartnerid();
        req.prepayId = model.getPrepayid();
        req.packageValue = model.getPackageValue();
        req.nonceStr = model.getNoncestr();
        req.timeStamp = model.getTimestamp();
        req.sign = model.getSign();
        if (!api.sendReq(req)) {
            ToastUtils.showShort("支付失败");
        }
    }
}
