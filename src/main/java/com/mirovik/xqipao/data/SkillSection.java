package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * A skill category with its skills.
 */
@Data
public class SkillSection {

    /** One skill of the category. */
    @Data
    public static class Item {
    }
}
