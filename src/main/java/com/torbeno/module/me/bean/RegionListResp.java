/*
 * One region, returned as a list by regionList: an id and a name.
 */
package com.torbeno.module.me.bean;

import lombok.Data;

/**
 * 地区.
 */
@Data
public class RegionListResp {
    private String id;
    private String name;
}
