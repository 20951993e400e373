/*
 * Carries the values of a payment exchange as strings, plus two nested objects: pay_extra of type
 * PayExtraModel and meta_option of type MetaOptionModel. Every field is private and has a plain
 * getter and setter. No method validates, converts or computes anything, so any formatting of
 * amounts, times or the signature belongs to whoever fills and reads the object. Because the class
 * implements Serializable, Java serialization writes each field, and it fails with
 * NotSerializableException if a non-null nested object's type is not serializable.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

public class SanPayResp implements Serializable {

    private String version;
    private String mer_no;
    /**
     * This is an ordinary non-transient field, so Java serialization writes it along with every
     * other field.
     */
    private String mer_key;
    private String notify_url;
    private String return_url;
    private String store_id;
    private String accsplit_flag;
    private String sign_type;
    private String mer_order_no;
    /**
     * The amount is kept as a String, so no arithmetic, rounding or scale check happens here, and
     * the text that is set is the exact text returned.
     */
    private String order_amt;
    /**
     * create_time and expire_time are free-form strings, and this class enforces neither a format
     * nor any order between them.
     */
    private String create_time;
    private String create_ip;
    private PayExtraModel pay_extra;
    /**
     * sign is stored next to the other values, but nothing in this class computes it or checks it
     * against them.
     */
    private String sign;
    private String expire_time;
    private String goods_name;
    private String product_code;
    private String clear_cycle;
    private String jump_scheme;
    private MetaOptionModel meta_option;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMer_no() {
        return mer_no;
    }

    public void setMer_no(String mer_no) {
        this.mer_no = mer_no;
    }

    public String getMer_key() {
        return mer_key;
    }

    public void setMer_key(String mer_key) {
        this.mer_key = mer_key;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getReturn_url() {
        return return_url;
    }

    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getAccsplit_flag() {
        return accsplit_flag;
    }

    public void setAccsplit_flag(String accsplit_flag) {
        this.accsplit_flag = accsplit_flag;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getMer_order_no() {
        return mer_order_no;
    }

    public void setMer_order_no(String mer_order_no) {
        this.mer_order_no = mer_order_no;
    }

    public String getOrder_amt() {
        return order_amt;
    }

    public void setOrder_amt(String order_amt) {
        this.order_amt = order_amt;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_ip() {
        return create_ip;
    }

    public void setCreate_ip(String create_ip) {
        this.create_ip = create_ip;
    }

    public PayExtraModel getPay_extra() {
        return pay_extra;
    }

    public void setPay_extra(PayExtraModel pay_extra) {
        this.pay_extra = pay_extra;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getClear_cycle() {
        return clear_cycle;
    }

    public void setClear_cycle(String clear_cycle) {
        this.clear_cycle = clear_cycle;
    }

    public String getJump_scheme() {
        return jump_scheme;
    }

    public void setJump_scheme(String jump_scheme) {
        this.jump_scheme = jump_scheme;
    }

    public MetaOptionModel getMeta_option() {
        return meta_option;
    }

    public void setMeta_option(MetaOptionModel meta_option) {
        this.meta_option = meta_option;
    }
}
