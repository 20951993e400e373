// Stand-in for treerecyclerview's item manager: the members this app calls, changes the top-level rows of a TreeRecyclerAdapter.
package com.baozi.treerecyclerview.adpater;

import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.List;

public class ItemManager {

    private final TreeRecyclerAdapter adapter;

    ItemManager(TreeRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public void replaceAllItem(List<TreeItem> items) {
        adapter.setRootItems(items, false);
    }

    public void addItems(List<TreeItem> items) {
        adapter.setRootItems(items, true);
    }

    /** Rebuilds the shown rows after a group opened or closed. */
    public void notifyDataChanged() {
        adapter.rebuild();
    }

    /** Opens or closes a group where the adapter's type allows it. */
    public void toggle(TreeItemGroup group) {
        if (adapter.getType() == TreeRecyclerType.SHOW_ALL) {
            return;
        }
        group.setExpand(!group.isExpand());
    }
}
