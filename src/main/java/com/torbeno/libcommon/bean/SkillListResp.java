/*
 * Lombok @Data holder sorting skill items into three lists.
 */
package com.torbeno.libcommon.bean;

import java.util.List;

import lombok.Data;

@Data
public class SkillListResp {
    private List<SkillItem> list;
    private List<SkillItem> success_list;
    private List<SkillItem> pause_list;

    @Data
    public static class SkillItem{
        private int lisence_id;
        private int user_status;
        private String icon;
        private String lisence_name;
        /**
         * Each item can hold its own nested items, so the lists form a tree.
         */
        private List<SkillItem> lisences;
    }
}
