/*
 * Flat Serializable record of seven string fields about one user; price and unit stay strings, so
 * callers parse or format them themselves.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class MoreUserResp implements Serializable {
    private String head_picture;
    private String lisence_name;
    private String nickname;
    private String price;
    private String signature;
    private String unit;
    private String user_id;
}
