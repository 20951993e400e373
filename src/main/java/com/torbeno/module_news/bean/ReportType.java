package com.torbeno.module_news.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A reason a user can be reported for.
 */
@Data
public class ReportType implements Serializable {
    private String id;
    private String name;
}
