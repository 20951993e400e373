/*
 * Holds six string fields and is carried inside UniPay as its packageInfo field.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class PackageInfo implements Serializable {
    private String app_id;
    private String order_amout;
    private String original_id;
    private String payee_name;
    private String product_name;
    private String trx_no;
}
