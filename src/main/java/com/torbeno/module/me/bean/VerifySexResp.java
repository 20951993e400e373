package com.torbeno.module.me.bean;

import lombok.Data;

/**
 * Whether the user's sex has been verified.
 */
@Data
public class VerifySexResp {
    private int status;
}
