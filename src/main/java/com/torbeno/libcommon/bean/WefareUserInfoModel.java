/*
 * Pairs a user_no string with a url string via Lombok accessors.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class WefareUserInfoModel implements Serializable {
    private String user_no;
    private String url;
}
