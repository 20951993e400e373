/*
 * Guild returned by guildSearch and guildInfo, with every field held as a String.
 */
package com.torbeno.module.me.bean;

import lombok.Data;

/**
 * 公会 info.
 */
@Data
public class GuildResp {
    private String id;
    private String name;
    private String picture;
}
