package com.mirovik.xqipao.data.even;

/**
 * The IM service finished starting; the room can join its chat.
 */
public class EaseInitEvent {
}
