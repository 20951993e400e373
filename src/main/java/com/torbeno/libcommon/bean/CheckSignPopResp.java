/*
 * Reply with a list of SignModel items, plus today and total kept as strings.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CheckSignPopResp implements Serializable {
    private List<SignModel> list;
    private String today;
    private String total;
}
