/*
 * Describes one block of rows for SectionedRecyclerViewAdapter: layout ids for an optional header
 * and for content rows, a visibility flag, and the holder factories and binders the adapter calls.
 * Subclasses supply the content count, the item holder and item binding, while the header hooks
 * have defaults. The adapter sums getSectionItemsTotal over visible sections to map list
 * positions.
 */
package com.torbeno.libcommon.widget.sectioned;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A block of a SectionedRecyclerViewAdapter: an optional header row followed by its content
 * items.
 */
public abstract class Section {
    /**
     * Null marks a section with no header; hasHeader and the row count both key off it.
     */
    private final Integer headerResourceId;
    private final int itemResourceId;
    private boolean visible = true;

    /**
     * A section without a header.
     */
    protected Section(int itemResourceId) {
        this.headerResourceId = null;
        this.itemResourceId = itemResourceId;
    }

    protected Section(int headerResourceId, int itemResourceId) {
        this.headerResourceId = headerResourceId;
        this.itemResourceId = itemResourceId;
    }

    public final boolean hasHeader() {
        return headerResourceId != null;
    }

    public final Integer getHeaderResourceId() {
        return headerResourceId;
    }

    public final int getItemResourceId() {
        return itemResourceId;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Rows this section takes: its header (if any) plus its content items.
     */
    public final int getSectionItemsTotal() {
        // Example: 4 content items plus a header take 5 rows.
        return getContentItemsTotal() + (hasHeader() ? 1 : 0);
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new SectionedRecyclerViewAdapter.EmptyViewHolder(view);
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }
}
