package com.torbeno.libcommon.service;

public class EMqttService {
}
