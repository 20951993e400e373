package com.mirovik.xqipao.data.even;

/**
 * The real-name check passed.
 */
public class NameIdentifySuccessEvent {
}
