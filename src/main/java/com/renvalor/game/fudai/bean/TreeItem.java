/*
 * Defines a tree node with public fields: a title, an item level and an item state, plus child
 * nodes of the same type.
 */
package com.renvalor.game.fudai.bean;

import java.util.List;

public class TreeItem {
    public String title;
    public int itemLevel;
    public int itemState;
    public List<TreeItem> child;
}
