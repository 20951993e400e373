package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Feature switches of the home and room screens (/api/index/switch).
 */
@Data
public class SignSwitchModel {

    // The room's activity entry (icon, page, on/off) as /api/index/switch answers it.
    private Children activity;

    /** One switch: state 1 shows its icon, which opens url. */
    @Data
    public static class Children {
        private int state;
        private String icon;
        private String url;
    }
}
