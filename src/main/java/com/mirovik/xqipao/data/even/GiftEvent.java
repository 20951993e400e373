package com.mirovik.xqipao.data.even;

/**
 * A gift was picked in the gift panel.
 */
public class GiftEvent {
}
