package com.torbeno.libcommon.event;

/**
 * 抽水设置提交成功通知
 */
public class GashChangeSucessEvent {
}
