package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/javaAuth/getAppStatus/{id}.
 */
@Data
public class NameAuthResult {
}
