/*
 * Declares an empty class that stores nothing and offers only the default constructor.
 */
package com.solravex.game.fudai.bean;

public class NewWinJackpotModel {}
