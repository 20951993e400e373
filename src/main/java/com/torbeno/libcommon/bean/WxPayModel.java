package com.torbeno.libcommon.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * A WeChat Pay order made by the server: the fields of the SDK's PayReq.
 */
@Data
public class WxPayModel implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;
}
