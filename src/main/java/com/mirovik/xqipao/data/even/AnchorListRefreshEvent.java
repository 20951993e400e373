package com.mirovik.xqipao.data.even;

/**
 * Asks the room host lists to reload.
 */
public class AnchorListRefreshEvent {
}
