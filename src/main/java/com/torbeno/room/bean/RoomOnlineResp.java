package com.torbeno.room.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a room's online users, with the room's online count.
 */
public class RoomOnlineResp implements Serializable {
    private String count;
    private List<OnlineListResp> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<OnlineListResp> getList() {
        return list;
    }

    public void setList(List<OnlineListResp> list) {
        this.list = list;
    }
}
