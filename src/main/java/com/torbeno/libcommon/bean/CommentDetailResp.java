package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommentDetailResp implements Serializable {
    private String content;
    private String experience_grade;
    private String service_grade;
    private String special_grade;
}
