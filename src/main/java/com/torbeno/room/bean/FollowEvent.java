package com.torbeno.room.bean;

/**
 * 关注事件
 */
public class FollowEvent {
}
