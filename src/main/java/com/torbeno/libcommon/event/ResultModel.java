package com.torbeno.libcommon.event;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * One player's red envelope in a round of a game's result. The server writes the names as InfoModel
 * does (Nickname, RedCount, ...).
 */
@Data
public class ResultModel implements Serializable {
    private String maxItem;
    @SerializedName(value = "MaxOrMin", alternate = {"maxOrMin"})
    private int maxOrMin;
    private String minItem;
    @SerializedName(value = "Nickname", alternate = {"nickname"})
    private String nickname;
    @SerializedName(value = "Picture", alternate = {"picture"})
    private String picture;
    @SerializedName(value = "RedCount", alternate = {"redCount"})
    private String redCount;
}
