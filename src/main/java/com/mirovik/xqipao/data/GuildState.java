package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/javaUnion/getApplyStateByUserId.
 */
@Data
public class GuildState {
}
