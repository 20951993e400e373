package com.solravex.game.fudai.bean;

/**
 * A gift of the egg game (no field of it is read).
 */
public class EggGiftModel {
}
