package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * A nobility rank.
 */
@Data
public class JueInfo {
    private int type;
}
