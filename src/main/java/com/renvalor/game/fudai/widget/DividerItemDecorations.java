/*
 * getItemOffsets reserves one pixel below each child and onDraw paints into that gap, so the two
 * must keep the same height.
 */
package com.renvalor.game.fudai.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a one-pixel light line under every item of a vertical list.
 */
public class DividerItemDecorations extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    public DividerItemDecorations() {
        // The high byte is alpha, so 0x33 gives white at about 20% opacity.
        paint.setColor(0x33FFFFFF);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The line spans the list's width inside its left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            // Fills from the child's bottom edge to one pixel below it, inside the reserved
            // offset.
            c.drawRect(left, top, right, top + 1, paint);
        }
    }
}
