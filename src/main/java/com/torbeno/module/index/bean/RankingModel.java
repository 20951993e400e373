package com.torbeno.module.index.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One line of the rankings (/api/ranking/charm): the user and the charm they gained in the period.
 */
@Data
public class RankingModel implements Serializable {
    private String user_id;
    private String nickname;
    private String head_picture;
    private String value;
}
