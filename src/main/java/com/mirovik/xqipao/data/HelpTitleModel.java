package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/article/categories.
 */
@Data
public class HelpTitleModel {
    private String id;
    private String name;
}
