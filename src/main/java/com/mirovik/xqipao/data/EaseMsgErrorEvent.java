package com.mirovik.xqipao.data;

/**
 * An IM message could not be sent.
 */
public class EaseMsgErrorEvent {
}
