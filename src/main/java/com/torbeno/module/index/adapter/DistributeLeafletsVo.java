package com.torbeno.module.index.adapter;

import java.io.Serializable;

import lombok.Data;

/**
 * One dispatched order (a user's demand for a skill) in the order dispatch list.
 */
@Data
public class DistributeLeafletsVo implements Serializable {
    private String user_id;
    private String nickname;
    private String avatar;
    private String lisence_name;
    private String price;
    private String unit;
    private String add_time;
}
