/*
 * Pushed demand entry read by Gson. Its field names are the reply keys themselves, so renaming any
 * field stops Gson filling it. ulisence_id is the only int and is 0 when absent.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class DemandPushModel implements Serializable {
    private String avatar;
    private String demand_id;
    private String dress_picture;
    private String lisence_name;
    private String nickname;
    private String nobility_icon;
    private String price;
    private String push_id;
    private String rank_icon;
    private String sex;
    private int ulisence_id;
    private String user_id;
}
