/*
 * A tree node made of public fields with no accessors: a list of child TreeItem nodes, an int
 * level, an int state and a title.
 */
package com.solravex.game.fudai.bean;

import java.util.List;

public class TreeItem {
    public List<TreeItem> child;
    public int itemLevel;
    public int itemState;
    public String title;
}
