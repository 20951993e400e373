/*
 * Pairs an int round number with a list of ResultModel entries, which is stored and returned by
 * reference.
 */
package com.torbeno.libcommon.event;

import java.util.List;

public class InfoModel {
    private int Round;
    /**
     * The field is named List; Java keeps types and variables apart, so List in a type position
     * still means java.util.List, while in an expression it means this field.
     */
    private List<ResultModel> List;

    public int getRound() {
        return Round;
    }

    public void setRound(int round) {
        Round = round;
    }

    public List<ResultModel> getList() {
        return List;
    }

    public void setList(List<ResultModel> list) {
        List = list;
    }
}
