package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The home recommendation page: official picks, hot rooms, newcomers and "you may like".
 */
@Data
public class RecommendAllResp implements Serializable {
    public OfficialRecommendResp recommend;
    public OfficialRecommendResp hotroom;
    public NewRecommendResp newlist;
    public OtherRecommendResp other;
}
