package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/agreeApply.
 */
@Data
public class AgreeApplyModel {
}
