/*
 * Lays sections end to end in one RecyclerView list. Each lookup walks the section list in order,
 * skipping hidden sections and adding up their row counts until the position falls inside one.
 * View types encode the section's index in the full list, hidden sections included, so
 * onCreateViewHolder can find the section again from the type alone. None of the add, remove or
 * visibility changes here call a notify method.
 */
package com.torbeno.libcommon.widget.sectioned;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter made of sections laid one after another. Each visible section adds its
 * header row (if it has one) and its content rows; view types are two per section (header,
 * item).
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Type = section index × 2, plus 0 for a header or 1 for an item; e.g. item rows of the
     * section at index 3 use type 7.
     */
    private static final int TYPES_PER_SECTION = 2;

    private final List<Section> sections = new ArrayList<>();

    public void addSection(Section section) {
        sections.add(section);
    }

    public void removeSection(Section section) {
        sections.remove(section);
    }

    public void removeAllSections() {
        sections.clear();
    }

    public List<Section> getSections() {
        // Returns the live list, so changes made through it act on the adapter directly.
        return sections;
    }

    @Override
    public int getItemCount() {
        // Hidden sections add nothing; visible ones add their header row plus their content rows.
        int count = 0;
        for (Section section : sections) {
            if (section.isVisible()) {
                count += section.getSectionItemsTotal();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            Section section = sections.get(i);
            if (!section.isVisible()) {
                continue;
            }
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                // Only the first row of a section with a header is the header; with no header
                // every row is an item. Example: visible A (header + 2) then B (header + 3) at
                // index 1: position 3 is B's header, type 2.
                boolean header = section.hasHeader() && position == start;
                return i * TYPES_PER_SECTION + (header ? TYPE_HEADER : TYPE_ITEM);
            }
            start += total;
        }
        // Reached when the position is at or past getItemCount.
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Integer division recovers the section's list index; the remainder picks the header or
        // the item layout.
        Section section = sections.get(viewType / TYPES_PER_SECTION);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType % TYPES_PER_SECTION == TYPE_HEADER) {
            // The Integer id is unboxed here; header types are produced only for sections that
            // have a header.
            View view = inflater.inflate(section.getHeaderResourceId(), parent, false);
            return section.getHeaderViewHolder(view);
        }
        View view = inflater.inflate(section.getItemResourceId(), parent, false);
        return section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (Section section : sections) {
            if (!section.isVisible()) {
                continue;
            }
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                if (section.hasHeader()) {
                    if (position == start) {
                        section.onBindHeaderViewHolder(holder);
                        return;
                    }
                    // Content positions skip the header row: with start 3 and a header, position 5
                    // binds content item 1.
                    section.onBindItemViewHolder(holder, position - start - 1);
                } else {
                    section.onBindItemViewHolder(holder, position - start);
                }
                return;
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    /**
     * Holder for a header whose section does not supply its own.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
