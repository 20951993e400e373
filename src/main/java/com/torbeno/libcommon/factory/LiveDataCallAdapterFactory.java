package com.torbeno.libcommon.factory;

public class LiveDataCallAdapterFactory {
}
