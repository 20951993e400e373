package com.torbeno.module.me.bean;

import java.util.List;

import lombok.Data;

/**
 * 搜索 result of the friends / fans / following search.
 */
@Data
public class SearchFriendResp {
    private List<FriendBean> list;
}
