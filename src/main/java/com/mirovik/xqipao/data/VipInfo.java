package com.mirovik.xqipao.data;

import android.graphics.drawable.Drawable;

import lombok.Data;

/**
 * The user's charm and wealth levels and nobility rank (vip info).
 */
@Data
public class VipInfo {
    /** Client side only: which banner page shows this ("01" charm, "02" wealth, "03" nobility). */
    private transient String showType;
    /** Client side only: the banner page's background. */
    private transient Drawable charmWealthBg;
    private LevelInfo charm_info;
    private LevelInfo wealth_info;
    private RankInfo rank_info;
    private String nobility_type;
    private String nobility_time;
    private String rank_id;
    private String diff;
    private String head_picture;

    /** One level track: badge picture, experience now and needed for the next level. */
    @Data
    public static class LevelInfo {
        private String badge;
        private String exp;
        private String next_exp;
        private int percent;
        private String now;
        private String next;
        private String name;
    }

    /** The nobility rank held. */
    @Data
    public static class RankInfo {
        private String nobility_picture;
    }
}
