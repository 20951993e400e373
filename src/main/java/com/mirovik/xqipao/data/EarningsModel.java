package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * The user's earnings; BANK_CHOICE is the withdrawal method chosen (1, 2 or 3).
 */
@Data
public class EarningsModel {
    private int BANK_CHOICE;

    /** One earnings log entry. */
    @Data
    public static class EarningInfo {
    }
}
