package com.torbeno.room.listener;

/**
 * A dice point was tapped in the points popup: the point and its position.
 */
public interface DicePointsOnClickListener {
    void DicePointsOnClick(Integer resultPoints, int position);
}
