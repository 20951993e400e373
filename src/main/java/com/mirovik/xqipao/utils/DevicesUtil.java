package com.mirovik.xqipao.utils;

/**
 * Advertising id (OAID) of the device. It comes from the phone makers' MSA identifier service,
 * which is not part of this build, so there is none to report: "" (what the service gives on a
 * device that does not support it).
 */
public final class DevicesUtil {

    private DevicesUtil() {
    }

    public static String getOaid() {
        return "";
    }
}
