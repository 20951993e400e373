package com.torbeno.libcommon.widget.sectioned;

/**
 * A section whose layout does not change with any loading or empty state.
 */
public abstract class StatelessSection extends Section {

    public StatelessSection(int itemResourceId) {
        super(itemResourceId);
    }

    public StatelessSection(int headerResourceId, int itemResourceId) {
        super(headerResourceId, itemResourceId);
    }
}
