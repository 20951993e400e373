package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/enter.
 */
@Data
public class WheatModel {
}
