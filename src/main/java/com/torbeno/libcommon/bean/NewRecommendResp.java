package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A section of the home recommendation page: shown when is_show is 1, its section type and its users.
 */
@Data
public class NewRecommendResp implements Serializable {
    private int is_show;
    private int type;
    private List<Bean> list;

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
