package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /Api/UserCenterApi/comeUser.
 */
@Data
public class LatelyVisitInfo {
}
