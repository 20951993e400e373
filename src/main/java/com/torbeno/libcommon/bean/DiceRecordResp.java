/*
 * Wraps the list of dice records under the single field dice and adds no logic. The list is
 * whatever the setter was given, and it stays null until the setter is called.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

/**
 * {
 * "dice": [
 * {
 * "house": 1,
 * "gold_coin": 12,
 * "add_time_text": "2022-05-09 18:03:57"
 * }
 * ]
 * }
 */
public class DiceRecordResp implements Serializable {

    private List<DiceWinModel> dice;

    public List<DiceWinModel> getDice() {
        return dice;
    }

    public void setDice(List<DiceWinModel> dice) {
        this.dice = dice;
    }
}
