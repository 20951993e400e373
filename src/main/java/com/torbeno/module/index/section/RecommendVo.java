package com.torbeno.module.index.section;

import lombok.Data;

/**
 * The head of a recommend section: its title and optional icon URL.
 */
@Data
public class RecommendVo {
    private String title;
    private String icon;
}
