/*
 * Places a unified payment order over HTTP and maps the JSON reply into a UniPay bean, including a
 * nested PackageInfo parsed from the rc_Result string field. A single shared instance is created
 * lazily and reused by every caller. unifiedorder URL-encodes the caller's hmac into the request
 * map before posting it. hmacRequest builds a signature from a fixed list of request parameters,
 * hashes it with MyDigestUtils.md5 and hex-encodes the bytes with MyHex.
 */
package com.torbeno.libcommon.joinpay;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.torbeno.libcommon.bean.PackageInfo;
import com.torbeno.libcommon.bean.UniPay;
import com.torbeno.libcommon.utils.LogUtils;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

public class UniPayDao {

    /**
     * Lazily created shared instance, guarded by the synchronized getInstance.
     */
    private static UniPayDao UnipayDao = null;


    /**
     * 上下文对象
     */
    private Context context;

    /**
     * HttpClient请求
     */
    private HttpClientManager httpClientManager;


    /**
     * @param context 上下文对象
     */
    private UniPayDao(Context context) {
        this.context = context;
        httpClientManager = HttpClientManager.getInstance();
    }

    public static synchronized UniPayDao getInstance(Context context) {
        // Only the first caller's Context is stored; arguments passed on later calls are ignored.
        if (UnipayDao == null) {
            UnipayDao = new UniPayDao(context);
        }
        return UnipayDao;
    }


    /**
     * 描述：统一下单
     *
     * @param requestMap 请求参数
     * @param hmac       请求签名
     * @param ApiUrl     未使用
     * @return 下单结果，解析失败时可能为 null
     */
    public UniPay unifiedorder(Map<String, String> requestMap, String hmac, String ApiUrl) {
        UniPay result = null;
        try {
            // This changes the caller's map in place, so the hmac is sent as one more form field.
            // The single-argument encode uses the platform default charset.
            requestMap.put("hmac", URLEncoder.encode(hmac));
            String xml = SimpleHttpUtils.httpPost("https://www.joinpay.com/trade/uniPayApi.action", requestMap);

            LogUtils.d("info", "hjw_response1===================" + xml);
            LogUtils.d("info", "hjw_response2===================" + requestMap);
            LogUtils.d("info", "hjw_response3===================" + hmac);
            LogUtils.d("info", "hjw_response4===================" +URLEncoder.encode(hmacRequest(requestMap, "YOUR_API_KEY")));


            // The reply body is parsed as JSON. If the body is malformed, this throws before
            // result is assigned, and the method returns null.
            JSONObject jsonObject = new JSONObject(xml);
            UniPay uniPay = new UniPay();
            // Assigned before the fields are filled, so a failure later in the try, such as a bad
            // nested rc_Result, still returns this partly filled object.
            result = uniPay;
            uniPay.setR0_Version(jsonObject.optString("r0_Version", ""));
            uniPay.setR1_MerchantNo(jsonObject.optString("r1_MerchantNo", ""));
            uniPay.setR2_OrderNo(jsonObject.optString("r2_OrderNo", ""));
            uniPay.setR3_Amount(jsonObject.optString("r3_Amount", ""));
            uniPay.setR4_Cur(jsonObject.optString("r4_Cur", ""));
            uniPay.setR6_FrpCode(jsonObject.optString("r6_FrpCode", ""));
            uniPay.setR7_TrxNo(jsonObject.optString("r7_TrxNo", ""));
            // A missing ra_Code is read as 100, not 0.
            uniPay.setRa_Code(jsonObject.optInt("ra_Code", 100));
            uniPay.setRb_CodeMsg(jsonObject.optString("rb_CodeMsg", ""));
            uniPay.setRc_Result(jsonObject.optString("rc_Result", ""));
            uniPay.setHmac(jsonObject.optString("hmac", ""));


            String data = uniPay.getRc_Result();

            // rc_Result holds a second JSON document encoded as a string. It is parsed only when
            // it is non-empty; otherwise PackageInfo is never set.
            if (!TextUtils.isEmpty(data)) {
                JSONObject object = new JSONObject(data);

                PackageInfo packageInfo = new PackageInfo();
                packageInfo.setApp_id(object.optString("app_id", ""));
                packageInfo.setTrx_no(object.optString("trx_no", ""));
                packageInfo.setOriginal_id(object.optString("original_id", ""));
                packageInfo.setPayee_name(object.optString("payee_name", ""));
                packageInfo.setProduct_name(object.optString("product_name", ""));
                packageInfo.setOrder_amout(object.optString("order_amout", ""));
                uniPay.setPackageInfo(packageInfo);
            }

            Log.i("xxxxx", String.valueOf(JSON.toJSON(result.getPackageInfo())));

        } catch (Exception e) {
            // Network and parse failures are only printed. The method then returns whatever result
            // held at that point.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Only the listed keys are signed, in this fixed order: p0 to p9, then q1 to q8, then qa. Any
     * other key, including an hmac already in the map, is left out.
     */
    public String hmacRequest(Map<String, String> params, String ApiKey) {


        String p0_Version = format(params.get("p0_Version"));
        String p1_MerchantNo = format(params.get("p1_MerchantNo"));
        String p2_OrderNo = format(params.get("p2_OrderNo"));
        String p3_Amount = format(params.get("p3_Amount"));
        String p4_Cur = format(params.get("p4_Cur"));
        String p5_ProductName = format(params.get("p5_ProductName"));
        String p6_ProductDesc = format(params.get("p6_ProductDesc"));
        String p7_Mp = format(params.get("p7_Mp"));
        String p8_ReturnUrl = format(params.get("p8_ReturnUrl"));
        String p9_NotifyUrl = format(params.get("p9_NotifyUrl"));



        String q1_FrpCode = format(params.get("q1_FrpCode"));
        String q2_MerchantBankCode = format(params.get("q2_MerchantBankCode"));
        String q3_SubMerchantNo = format(params.get("q3_SubMerchantNo"));
        String q4_IsShowPic = format(params.get("q4_IsShowPic"));

        String q5_OpenId = format(params.get("q5_OpenId"));
        String q6_AuthCode = format(params.get("q6_AuthCode"));
        String q7_AppId = format(params.get("q7_AppId"));
        String q8_TerminalNo = format(params.get("q8_TerminalNo"));
        String qa_TradeMerchantNo = format(params.get("qa_TradeMerchantNo"));

        StringBuffer json = new StringBuffer();
        json.append(p0_Version).append(p1_MerchantNo).append(p2_OrderNo).append(p3_Amount)
                .append(p4_Cur).append(p5_ProductName).append(p6_ProductDesc).append(p7_Mp)
                .append(p8_ReturnUrl).append(p9_NotifyUrl);

        json.append(q1_FrpCode).append(q2_MerchantBankCode).append(q3_SubMerchantNo).append(q4_IsShowPic)
                .append(q5_OpenId).append(q6_AuthCode).append(q7_AppId).append(q8_TerminalNo)
                .append(qa_TradeMerchantNo);


        // Values are joined with no separators and the key goes last. For example, values "1.0"
        // and "M1" with key "k" give "1.0M1k".
        String sign = json.toString() + ApiKey;

        byte[] enCodeFormat = MyDigestUtils.md5(sign);

        return new String(MyHex.encodeHex(enCodeFormat));

    }

    /**
     * Turns null into an empty string, so a missing parameter adds nothing to the signature
     * string.
     */
    private String format(Object val) {
        String ret = "";
        if (val != null) {
            ret = val.toString();
        }
        return ret;
    }


    /**
     * 获取随机字符串
     *
     * @return 随机数加时间戳
     */
    private String getNonceStr() {
        // The random prefix is 0 to 999 with no zero padding, followed by the 14-digit timestamp,
        // so the result is 15 to 17 characters long.
        return (int) (Math.random() * (1000)) + (new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
    }


    /**
     * 获取订单号
     *
     * @return 订单号
     */
    private String generateOutradeNo() {
        // The timestamp comes first here and the random 0 to 999 suffix last, so order numbers are
        // also 15 to 17 characters long.
        String order = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String nonceStr = (int) (Math.random() * (1000)) + "";
        order += nonceStr;
        return order;
    }

}
