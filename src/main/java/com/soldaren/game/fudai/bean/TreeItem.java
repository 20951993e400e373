/*
 * Tree node with public fields, where each node's child list holds more nodes of the same type. No
 * parent link exists, and nothing prevents cycles or keeps itemLevel in step with depth.
 */
package com.soldaren.game.fudai.bean;

import java.util.List;

public class TreeItem {
    public String title;
    public int itemLevel;
    public int itemState;
    public List<TreeItem> child;
}
