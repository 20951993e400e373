/*
 * One-method callback that hands a single String to its implementer.
 */
package com.renvalor.game.fudai.widget;

public interface TakeEarningsSucessOnListener {
    void takeEarningsSucess(String content);
}
