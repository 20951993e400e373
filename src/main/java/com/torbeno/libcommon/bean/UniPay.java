/*
 * Bundles a nested PackageInfo with eleven more fields: ten strings, from rc_Result and hmac
 * through rb_CodeMsg, and the int ra_Code.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UniPay implements Serializable {
    private PackageInfo packageInfo;
    private String rc_Result;
    private String hmac;
    private String r0_Version;
    private String r1_MerchantNo;
    private String r2_OrderNo;
    private String r3_Amount;
    private String r4_Cur;
    private String r6_FrpCode;
    private String r7_TrxNo;
    private int ra_Code;
    private String rb_CodeMsg;
}
