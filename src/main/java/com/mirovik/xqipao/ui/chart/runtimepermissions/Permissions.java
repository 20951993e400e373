package com.mirovik.xqipao.ui.chart.runtimepermissions;

/**
 * The possible states of a permission.
 */
enum Permissions {
    /**
     * The permission has been granted.
     */
    GRANTED,
    /**
     * The permission has not been granted.
     */
    DENIED,
    /**
     * The permission is not available on this device.
     */
    NOT_FOUND}
