package com.renvalor.game.fudai.bean;

/**
 * A row of the lucky-bag win ranking (the screens read no field of it).
 */
public class CatFishingModel {
}
