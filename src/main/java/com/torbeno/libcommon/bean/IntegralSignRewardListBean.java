/*
 * Reward list entry with name, number and picture, all strings.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class IntegralSignRewardListBean implements Serializable {
    private String name;
    private String number;
    private String picture;
}
