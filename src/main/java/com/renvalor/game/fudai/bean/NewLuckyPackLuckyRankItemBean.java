/*
 * Declares no members, so an instance holds no state of its own.
 */
package com.renvalor.game.fudai.bean;

public class NewLuckyPackLuckyRankItemBean  {
}
