// Stand-in for treerecyclerview's TreeItem: the members this app calls, one row of a tree list that holds its data and binds its layout.
package com.baozi.treerecyclerview.item;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

import com.baozi.treerecyclerview.adpater.ItemManager;
import com.baozi.treerecyclerview.base.ViewHolder;

public abstract class TreeItem<D> {

    protected D data;
    private TreeItemGroup parentItem;
    private ItemManager itemManager;

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    public TreeItemGroup getParentItem() {
        return parentItem;
    }

    public void setParentItem(TreeItemGroup parentItem) {
        this.parentItem = parentItem;
    }

    public ItemManager getItemManager() {
        return itemManager;
    }

    public void setItemManager(ItemManager itemManager) {
        this.itemManager = itemManager;
    }

    public abstract int getLayoutId();

    public abstract void onBindViewHolder(ViewHolder holder);

    /** Columns this row takes in a grid of spanCount columns; 0 (the default) takes the whole row. */
    public int getSpanSize(int spanCount) {
        return 0;
    }

    /** Space around this row, asked by the adapter's item decoration; none by default. */
    public void getItemOffsets(Rect outRect, RecyclerView.LayoutParams layoutParams, int position) {
    }

    /** Called when the row is clicked. */
    public void onClick(ViewHolder viewHolder) {
    }
}
