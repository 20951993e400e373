/*
 * Holds a page of order items plus a meta object carrying next.
 */
package com.torbeno.libcommon.bean;

import java.util.List;

import lombok.Data;

@Data
public class MyOrderListResp {
    public List<MyOrderItem> list;
    public Meta meta;

    @Data
    public static class Meta {
        private String next;
    }
}
