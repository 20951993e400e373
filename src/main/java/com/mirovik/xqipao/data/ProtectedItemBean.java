package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/getProtectList.
 */
@Data
public class ProtectedItemBean {
}
