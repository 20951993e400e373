package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * A skill category with its skills.
 */
@Data
public class SkillSection {
    private String name;
    private java.util.List<Item> list;

    /** One skill of the category. */
    @Data
    public static class Item {
        private int id;
        private String name;
        private String icon;
    }
}
