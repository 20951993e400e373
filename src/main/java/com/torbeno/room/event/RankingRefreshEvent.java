package com.torbeno.room.event;

public class RankingRefreshEvent {
}
