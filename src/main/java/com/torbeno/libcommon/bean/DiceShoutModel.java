/*
 * Holds two lists of positions, upper as nested groups of integers and lower as one flat list,
 * with plain accessors and no checks on their sizes or contents.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DiceShoutModel implements Serializable {

    //上下限数据(长度就是个数，每个值代表骰子的位置)
    private ArrayList<ArrayList<Integer>> upper;
    private ArrayList<Integer> lower;

    public ArrayList<ArrayList<Integer>> getUpper() {
        return upper;
    }

    public void setUpper(ArrayList<ArrayList<Integer>> upper) {
        this.upper = upper;
    }

    public ArrayList<Integer> getLower() {
        return lower;
    }

    public void setLower(ArrayList<Integer> lower) {
        this.lower = lower;
    }
}
