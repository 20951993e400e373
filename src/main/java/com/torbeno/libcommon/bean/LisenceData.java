/*
 * Describes one lisence item with its tags. Lombok's @AllArgsConstructor takes all eleven fields
 * in declaration order, so reordering fields changes its parameter list.
 */
package com.torbeno.libcommon.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LisenceData {

    private int id;
    private String lisence_name;
    private String lisence_pic;
    /**
     * Held as a string, so no arithmetic happens on it here.
     */
    private String price;
    private String unit;
    private int total_num;
    private int score;
    private int is_verify;
    private int duration;
    private String voice;
    private List<TagsBean> tags;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class TagsBean {

        private String title;
        private String content;

    }
}
