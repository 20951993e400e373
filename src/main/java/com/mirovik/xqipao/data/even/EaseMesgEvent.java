package com.mirovik.xqipao.data.even;

/**
 * An IM message arrived for the room screen.
 */
public class EaseMesgEvent {
}
