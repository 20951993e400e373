package com.torbeno.module.me.bean;

import lombok.Data;

/**
 * 公会 state of the current user.
 */
@Data
public class GuildStateResp {
    private int state;
}
