package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/guild/search, /api/javaUnion/getUnionByUnionNum.
 */
@Data
public class GuildInfo {
}
