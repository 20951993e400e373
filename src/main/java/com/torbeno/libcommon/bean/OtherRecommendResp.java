package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The "you may like" section: one group per skill, each with its users.
 */
@Data
public class OtherRecommendResp implements Serializable {
    private int is_show;
    private int type;
    private List<OtherList> list;

    @Data
    public static class OtherList implements Serializable {
        private String lisence_name;
        private List<Bean> user_lisence;

        @Data
        public static class Bean implements Serializable {
        private String user_id;
        private String head_picture;
        private String nickname;
        private String signature;
        private String lisence_name;
        private String price;
        private String unit;
        }
    }
}
