package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * The user's earnings; BANK_CHOICE is the withdrawal method chosen (1, 2 or 3).
 */
@Data
public class EarningsModel {
    private int BANK_CHOICE;
    /** Earnings that can be exchanged or withdrawn. */
    private String earnings;
    /** Gold the earnings exchange into, per unit. */
    private String rate;
    /** The latest earnings records. */
    private java.util.List<EarningInfo> list;

    /** One earnings log entry. */
    @Data
    public static class EarningInfo {
        private String id;
        private String title;
        private String money;
        private String add_time;
        private int change_type;
    }
}
