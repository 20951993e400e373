package com.torbeno.room.listener;

import android.widget.RelativeLayout;

/**
 * A dice count was tapped in the shout bar: the tapped cell, the count, its position.
 */
public interface DiceNumOnClickListener {
    void DiceNumOnClick(RelativeLayout view, Integer number, int position);
}
