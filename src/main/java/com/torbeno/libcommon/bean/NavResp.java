/*
 * Serializable licence entry holding a tree of items; Lombok @Data generates the accessors,
 * equals, hashCode and toString for both classes.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

@lombok.Data
public class NavResp implements Serializable {

    private int lisence_id;
    private String lisence_name;
    private int type;
    private List<ItemBean> item;


    @lombok.Data
    public static class ItemBean implements Serializable {
        private String name;
        private String key;
        private String value;
        private int option;
        /**
         * Nested items of the same type, so entries form a tree of any depth.
         */
        private List<ItemBean> children;

    }
}
