/*
 * Returns the second-to-last segment of a string split on double quotes.
 */
package com.torbeno.libcommon.joinpay;

public class StringUtils {

    public static String formate(String rc_Result){
        String[] arr = rc_Result.split("\"");
        return arr[arr.length-2];
    }
}
