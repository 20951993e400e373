/*
 * Holds extra string parameters for a payment request, such as app ids, a buyer id and a path.
 * Each field is exposed through a plain getter and setter that does no validation.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

/**
 * The class implements Serializable without a serialVersionUID, so the JVM computes one from the
 * class shape. Adding, removing or renaming a field stops older serialized instances from being
 * read back.
 */
public class PayExtraModel implements Serializable {

    private String mer_app_id;
    private String openid;
    private String buyer_id;
    private String wx_app_id;
    private String gh_ori_id;
    private String path_url;
    /**
     * This is the only camelCase field, so a mapper matching by field or property name expects the
     * key miniProgramType rather than an underscored form.
     */
    private String miniProgramType;

    public String getMer_app_id() {
        return mer_app_id;
    }

    public void setMer_app_id(String mer_app_id) {
        this.mer_app_id = mer_app_id;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getWx_app_id() {
        return wx_app_id;
    }

    public void setWx_app_id(String wx_app_id) {
        this.wx_app_id = wx_app_id;
    }

    public String getGh_ori_id() {
        return gh_ori_id;
    }

    public void setGh_ori_id(String gh_ori_id) {
        this.gh_ori_id = gh_ori_id;
    }

    public String getPath_url() {
        return path_url;
    }

    public void setPath_url(String path_url) {
        this.path_url = path_url;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public void setMiniProgramType(String miniProgramType) {
        this.miniProgramType = miniProgramType;
    }
}
