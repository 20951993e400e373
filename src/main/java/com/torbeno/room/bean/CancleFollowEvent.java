package com.torbeno.room.bean;

/**
 * 取消关注
 */
public class CancleFollowEvent {
}
