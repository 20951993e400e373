package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CommentResp implements Serializable {
    private List<Object> list;
}
