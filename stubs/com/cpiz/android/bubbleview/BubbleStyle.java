// Stand-in for BubbleView's BubbleStyle: the members this app calls, plus what BubblePopupWindow needs to aim the arrow.
package com.cpiz.android.bubbleview;

public interface BubbleStyle {

    /** Side of the bubble that carries the arrow; Up points at something above the bubble. */
    enum ArrowDirection {
        None, Left, Up, Right, Down
    }

    void setArrowDirection(ArrowDirection direction);

    ArrowDirection getArrowDirection();

    /** Centre of the arrow along its side, in pixels from the bubble's left (Up/Down) or top (Left/Right) edge. */
    void setArrowPosition(float position);

    void setCornerRadius(float radius);

    void setFillColor(int color);
}
