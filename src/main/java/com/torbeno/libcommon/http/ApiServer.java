package com.torbeno.libcommon.http;

public interface ApiServer {
}
