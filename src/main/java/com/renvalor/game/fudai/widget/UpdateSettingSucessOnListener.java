/*
 * One-method callback with no arguments, run to notify its implementer.
 */
package com.renvalor.game.fudai.widget;

public interface UpdateSettingSucessOnListener {
    void UpdateSettingSucess();
}
