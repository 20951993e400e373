/*
 * Holds the parameters of a created order as thirteen String fields, each stored and returned
 * unchanged through a getter and setter pair with no validation. Because every value, the amount
 * included, is text, callers must parse or format it themselves and expect null for anything never
 * set. The class is Serializable and all its fields are Strings, so an instance can go through
 * Java serialization as is.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

public class MakeOrderResp implements Serializable {
    private String p0Version;
    private String p1MerchantNo;
    private String p2OrderNo;
    /**
     * Stored as text rather than a number, so no rounding happens here; whatever string is set is
     * the string returned.
     */
    private String p3Amount;
    private String p4Cur;
    private String p5ProductName;
    private String p6ProductDesc;
    private String p7Mp;
    private String p9NotifyUrl;
    private String q1FrpCode;
    private String q7AppId;
    private String qaTradeMerchantNo;
    /**
     * Nothing in this class computes or checks this value, so changing any other field leaves it
     * exactly as it was.
     */
    private String hmac;

    public String getP0Version() {
        return p0Version;
    }

    public void setP0Version(String p0Version) {
        this.p0Version = p0Version;
    }

    public String getP1MerchantNo() {
        return p1MerchantNo;
    }

    public void setP1MerchantNo(String p1MerchantNo) {
        this.p1MerchantNo = p1MerchantNo;
    }

    public String getP2OrderNo() {
        return p2OrderNo;
    }

    public void setP2OrderNo(String p2OrderNo) {
        this.p2OrderNo = p2OrderNo;
    }

    public String getP3Amount() {
        return p3Amount;
    }

    public void setP3Amount(String p3Amount) {
        this.p3Amount = p3Amount;
    }

    public String getP4Cur() {
        return p4Cur;
    }

    public void setP4Cur(String p4Cur) {
        this.p4Cur = p4Cur;
    }

    public String getP5ProductName() {
        return p5ProductName;
    }

    public void setP5ProductName(String p5ProductName) {
        this.p5ProductName = p5ProductName;
    }

    public String getP6ProductDesc() {
        return p6ProductDesc;
    }

    public void setP6ProductDesc(String p6ProductDesc) {
        this.p6ProductDesc = p6ProductDesc;
    }

    public String getP7Mp() {
        return p7Mp;
    }

    public void setP7Mp(String p7Mp) {
        this.p7Mp = p7Mp;
    }

    public String getP9NotifyUrl() {
        return p9NotifyUrl;
    }

    public void setP9NotifyUrl(String p9NotifyUrl) {
        this.p9NotifyUrl = p9NotifyUrl;
    }

    public String getQ1FrpCode() {
        return q1FrpCode;
    }

    public void setQ1FrpCode(String q1FrpCode) {
        this.q1FrpCode = q1FrpCode;
    }

    public String getQ7AppId() {
        return q7AppId;
    }

    public void setQ7AppId(String q7AppId) {
        this.q7AppId = q7AppId;
    }

    public String getQaTradeMerchantNo() {
        return qaTradeMerchantNo;
    }

    public void setQaTradeMerchantNo(String qaTradeMerchantNo) {
        this.qaTradeMerchantNo = qaTradeMerchantNo;
    }

    public String getHmac() {
        return hmac;
    }

    public void setHmac(String hmac) {
        this.hmac = hmac;
    }
}
