/*
 * Reserves a gap after each item in getItemOffsets and paints the same gap in onDraw, which runs
 * beneath the items. Both skip the last adapter item and views with no adapter position, so paint
 * lands only in space that was reserved.
 */
package com.torbeno.libcommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider between list items, drawn in one colour: vertical lists get a gap of the given size
 * (px) below each item but the last; horizontal ones get it to the right of each item.
 */
public class CommItemDecoration extends RecyclerView.ItemDecoration {
    private static final int VERTICAL = 0;
    private static final int HORIZONTAL = 1;

    private final int orientation;
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private CommItemDecoration(int orientation, int color, int size) {
        this.orientation = orientation;
        // A negative size becomes 0, which also switches drawing off in onDraw.
        this.size = Math.max(0, size);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    public static CommItemDecoration createVertical(Context context, int color, int size) {
        return new CommItemDecoration(VERTICAL, color, size);
    }

    public static CommItemDecoration createHorizontal(Context context, int color, int size) {
        return new CommItemDecoration(HORIZONTAL, color, size);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // NO_POSITION marks views the adapter no longer maps. With no adapter, count is 0 and
        // count - 1 is -1, so only the NO_POSITION check can apply.
        if (position == RecyclerView.NO_POSITION || position == count - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (size == 0) {
            return;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == count - 1) {
                continue;
            }
            if (orientation == VERTICAL) {
                // Example for a vertical list with size 4: a child whose bottom is 200 gets a band
                // from 200 to 204 across its width. Horizontal lists get the band to the right of
                // the child, across its height.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
