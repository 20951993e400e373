/*
 * Has no fields or methods; an instance holds nothing beyond what Object provides.
 */
package com.renvalor.game.fudai.bean;

public class NewFishInfoBean  {
}
