/*
 * Event carrying an amount and a recipient name, both stored as the given strings.
 */
package com.torbeno.room.event;

//打赏事件
public class RoomGoldCoinEvent {

    public String num;
    public String   toChatUserName;

    public RoomGoldCoinEvent(String num, String toChatUserName) {
        this.num = num;
        this.toChatUserName = toChatUserName;
    }
}
