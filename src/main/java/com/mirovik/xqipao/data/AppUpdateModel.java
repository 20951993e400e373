package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Latest Android version (/api/PublicApi/androidVersion). channels lists the channel ids that are
 * under store review (their builds hide paid features).
 */
@Data
public class AppUpdateModel {
    private String channels;
}
