/*
 * Groups one lisence category with its child entries, and Lombok generates the accessors, equals,
 * hashCode, toString and both constructors.
 */
package com.torbeno.libcommon.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ItemResp {

    private int lisence_id;
    private String lisence_name;
    private List<LisencesBean> lisences;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class LisencesBean {

        /**
         * A boxed Integer here, unlike the outer int, so a missing value stays null instead of 0.
         */
        private Integer lisence_id;
        private String icon;
        private String lisence_name;
        private Integer pid;

    }
}
