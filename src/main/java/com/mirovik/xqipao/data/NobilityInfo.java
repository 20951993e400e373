package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/user/nobilityInfo.
 */
@Data
public class NobilityInfo {
}
