/*
 * Lombok data holder for lisence_list entries that are not yet added, each with price details,
 * plus the user's order settings.
 */
package com.torbeno.libcommon.bean;

import java.util.List;

import lombok.Data;

/**
 * 当前没有添加的资格列表
 */
@Data
public class UserQualificationListModel {
    private List<Item> lisence_list;
    private UserConfig user_config;

    @Data
    public static class UserConfig {
        private int flash_order;
        private int order_mode;
    }

    @Data
    public static class Item {
        private int lisence_id;
        private String lisence_name;
        private int is_open;
        private String price;
        private String unit;
        private List<Integer> price_arr;
        /**
         * For a boolean field named isSelect, Lombok generates isSelect() and setSelect().
         */
        private boolean isSelect;
    }
}
