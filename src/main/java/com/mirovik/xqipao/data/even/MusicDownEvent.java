package com.mirovik.xqipao.data.even;

/**
 * A song finished downloading.
 */
public class MusicDownEvent {
}
