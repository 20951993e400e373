package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/javaAuth/getAppStatus/{id}.
 */
@Data
public class NameAuthResult {
    /** 0 = not applied, 1 = under review, 2 = passed, 3 = refused. */
    private int status;
    private String fullName;
    private String idNumber;
    private String remark;
}
