// Stand-in for BubbleView's BubblePopupWindow: the members this app calls, as a PopupWindow aimed at an anchor.
package com.cpiz.android.bubbleview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Places the bubble next to the anchor with its arrow pointing at the anchor's centre, kept a padding away from the
 * screen edges.
 */
public class BubblePopupWindow extends PopupWindow {

    private final View contentView;
    private final BubbleStyle bubbleView;
    private int padding;
    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public BubblePopupWindow(View contentView, BubbleStyle bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.contentView = contentView;
        this.bubbleView = bubbleView;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** A touch on the bubble closes it. */
    public void setCancelOnTouch(boolean cancel) {
        contentView.setOnClickListener(cancel ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        } : null);
    }

    /** A touch outside the bubble closes it. */
    public void setCancelOnTouchOutside(boolean cancel) {
        setOutsideTouchable(cancel);
    }

    /** Smallest distance between the bubble and the screen edges. */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    /** Closes the bubble after the given delay. */
    public void setCancelOnLater(long delayMillis) {
        contentView.removeCallbacks(dismissRunnable);
        if (delayMillis > 0) {
            contentView.postDelayed(dismissRunnable, delayMillis);
        }
    }

    @Override
    public void dismiss() {
        contentView.removeCallbacks(dismissRunnable);
        super.dismiss();
    }

    /** Shows the bubble on the side of the anchor that the arrow direction implies (Up: below the anchor). */
    public void showArrowTo(View anchor, BubbleStyle.ArrowDirection direction) {
        bubbleView.setArrowDirection(direction);
        DisplayMetrics metrics = anchor.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(Math.max(0, screenWidth - 2 * padding), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(Math.max(0, screenHeight - 2 * padding), View.MeasureSpec.AT_MOST));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int centerX = location[0] + anchor.getWidth() / 2;
        int centerY = location[1] + anchor.getHeight() / 2;
        int x;
        int y;
        switch (direction) {
            case Down:
                x = clamp(centerX - width / 2, padding, screenWidth - width - padding);
                y = location[1] - height;
                bubbleView.setArrowPosition(centerX - x);
                break;
            case Left:
                x = location[0] + anchor.getWidth();
                y = clamp(centerY - height / 2, padding, screenHeight - height - padding);
                bubbleView.setArrowPosition(centerY - y);
                break;
            case Right:
                x = location[0] - width;
                y = clamp(centerY - height / 2, padding, screenHeight - height - padding);
                bubbleView.setArrowPosition(centerY - y);
                break;
            default:
                x = clamp(centerX - width / 2, padding, screenWidth - width - padding);
                y = location[1] + anchor.getHeight();
                bubbleView.setArrowPosition(centerX - x);
                break;
        }
        if (isShowing()) {
            update(x, y, -1, -1);
        } else {
            showAtLocation(anchor, Gravity.TOP | Gravity.START, x, y);
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, Math.max(min, max)));
    }
}
