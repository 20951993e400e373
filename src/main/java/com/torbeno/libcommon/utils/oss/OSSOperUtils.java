package com.torbeno.libcommon.utils.oss;

public class OSSOperUtils {
}
