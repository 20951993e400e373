/*
 * Holds a list of SignModel entries plus three strings: is_popu, score and today.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SignProcessBean implements Serializable {
    private String is_popu;
    private List<SignModel> list;
    private String score;
    private String today;
}
