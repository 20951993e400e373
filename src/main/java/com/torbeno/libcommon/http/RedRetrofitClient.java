package com.torbeno.libcommon.http;

public class RedRetrofitClient {
}
