/*
 * Comment text with three int grades, each 0 when the reply omits it.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommentDetailResp implements Serializable {
    private String content;
    private int experience_grade;
    private int service_grade;
    private int special_grade;
}
