// Stand-in for treerecyclerview's TreeItemGroup: the members this app calls, a tree row with child rows that expands and collapses.
package com.baozi.treerecyclerview.item;

import com.baozi.treerecyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class TreeItemGroup<D> extends TreeItem<D> {

    private boolean expand;
    private List<TreeItem> child = new ArrayList<>();

    /** Sets the data and builds the children from it. */
    @Override
    public void setData(D data) {
        super.setData(data);
        List<TreeItem> items = initChild(data);
        child = items != null ? items : new ArrayList<TreeItem>();
        for (TreeItem item : child) {
            item.setParentItem(this);
        }
    }

    protected abstract List<TreeItem> initChild(D data);

    public List<TreeItem> getChild() {
        return child;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        if (this.expand == expand) {
            return;
        }
        this.expand = expand;
        if (getItemManager() != null) {
            getItemManager().notifyDataChanged();
        }
    }

    public boolean isCanExpand() {
        return true;
    }

    /** A click opens or closes the group, where the adapter's type lets it. */
    @Override
    public void onClick(ViewHolder viewHolder) {
        if (isCanExpand() && getItemManager() != null) {
            getItemManager().toggle(this);
        }
    }
}
