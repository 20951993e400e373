package com.torbeno.libcommon.service;

public class DiceShoutModelEvent {
}
