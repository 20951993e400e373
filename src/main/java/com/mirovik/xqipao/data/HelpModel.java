package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/article/list.
 */
@Data
public class HelpModel {
    private String id;
    private String title;
    private String content;
}
