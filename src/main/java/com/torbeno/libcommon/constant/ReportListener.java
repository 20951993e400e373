/*
 * Callback interface that receives a tag and a content string to report.
 */
package com.torbeno.libcommon.constant;

public interface ReportListener {
    void report(String tag,String content);
}
