package com.torbeno.libcommon.utils;

public class ImageUtils {
}
