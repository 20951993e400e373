/*
 * One comment entry read by Gson. grade and mark are ints that default to 0 when absent; the other
 * fields stay strings.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommentData implements Serializable {
    private String add_time;
    private String age;
    private String avatar;
    private String content;
    private int grade;
    private int mark;
    private String nickname;
    private String nobility;
    private String sex;
}
