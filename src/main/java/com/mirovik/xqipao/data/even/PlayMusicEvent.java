package com.mirovik.xqipao.data.even;

/**
 * Asks the room to play the chosen song.
 */
public class PlayMusicEvent {
}
