package com.torbeno.libcommon.joinpay;

public class MyDigestUtils {
}
