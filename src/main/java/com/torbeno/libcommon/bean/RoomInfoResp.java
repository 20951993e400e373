package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RoomInfoResp implements Serializable {
    private RoomOrderDemand demand;
    private RoomInfo room_info;
    private boolean freedomMode;
    private boolean manager;
    private boolean wheatManager;

    @Data
    public static class RoomInfo implements Serializable {
        private String room_id;
        private String room_name;
        private String greeting;
        private int cardiac;
        private String is_boss_pit;
        private List<RoomPitBean> pit_list;
    }
}
