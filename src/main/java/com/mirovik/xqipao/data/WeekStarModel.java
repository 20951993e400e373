package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/ranking/star.
 */
@Data
public class WeekStarModel {
    /** This week's star gifts. */
    private java.util.List<Gift> gift;
    /** The ranking, first place first. */
    private java.util.List<Star> list;
    /** The signed-in user's own place (0: not ranked) and what it lacks to the place above. */
    private Star me;

    @Data
    public static class Gift {
        private String gift_name;
        private String picture;
    }

    @Data
    public static class Star {
        private String user_id;
        private String nickname;
        private String head_picture;
        private int number;
        private int ranking;
        private int disparity;
    }
}
