package com.soldaren.game.fudai.bean;

/**
 * Declares an empty class with no fields or methods to carry data.
 */
public class NewLuckGiftBean {
}
