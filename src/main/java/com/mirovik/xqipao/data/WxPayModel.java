package com.mirovik.xqipao.data;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * A WeChat Pay order made by the server (/Api/Wxpay/payment): the fields of the SDK's PayReq.
 */
@Data
public class WxPayModel {
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;
}
