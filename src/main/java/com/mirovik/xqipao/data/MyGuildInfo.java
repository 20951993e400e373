package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/JavaUnion/getUnionInfoByUserId, /api/guild/info.
 */
@Data
public class MyGuildInfo {
}
