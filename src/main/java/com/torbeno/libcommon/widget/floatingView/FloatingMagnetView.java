/*
 * Drag-to-move frame that snaps to a side edge. A touch records the finger's raw start and the
 * view's start position. Once the finger passes the system touch slop the gesture becomes a drag:
 * the view follows, and its y is kept inside the parent. On release a drag animates x to the
 * nearer edge, while a touch that never passed the slop counts as a click for the listener.
 * Interception lets children keep taps and takes over only once a drag starts.
 */
package com.torbeno.libcommon.widget.floatingView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating view that follows the finger and, when released, slides to the left or right edge of
 * its parent. A touch that does not move is a click and goes to the OnFloatingClickListener.
 */
public class FloatingMagnetView extends FrameLayout {
    /**
     * Edge gap in raw pixels, used directly as an x coordinate.
     */
    private static final int MARGIN_EDGE = 13;
    private static final long MOVE_DURATION = 300;

    private OnFloatingClickListener mListener;
    private float mOriginalRawX;
    private float mOriginalRawY;
    private float mOriginalX;
    private float mOriginalY;
    private boolean mMoved;
    /**
     * Distance in pixels a finger must move before the touch counts as a drag. It is read once
     * from ViewConfiguration.
     */
    private final int mTouchSlop;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setListener(OnFloatingClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Children keep their own clicks until the finger actually drags the view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start is recorded here as well as in onTouchEvent, because a child that
                // handles DOWN stops it from reaching this view's onTouchEvent.
                start(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the gesture from the child. Later moves then arrive in
                // onTouchEvent and are measured from the start recorded here.
                return movedBeyondSlop(event);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once mMoved is set, the slop is not checked again, so moving back inside it
                // still drags.
                if (mMoved || movedBeyondSlop(event)) {
                    mMoved = true;
                    // x is not clamped while dragging; the snap on release brings it back to an
                    // edge.
                    setX(mOriginalX + event.getRawX() - mOriginalRawX);
                    setY(clampY(mOriginalY + event.getRawY() - mOriginalRawY));
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Only a release without a drag counts as a click. A drag ends with the snap and
                // no callback.
                if (mMoved) {
                    moveToEdge();
                } else if (mListener != null) {
                    mListener.onClick();
                }
                mMoved = false;
                return true;
            // A cancelled drag still snaps to an edge, but a cancelled tap never calls the
            // listener.
            case MotionEvent.ACTION_CANCEL:
                if (mMoved) {
                    moveToEdge();
                }
                mMoved = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void start(MotionEvent event) {
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
        mOriginalX = getX();
        mOriginalY = getY();
        mMoved = false;
    }

    /**
     * Each axis is tested on its own. With a slop of 16, a move of 17 pixels on either axis is
     * enough.
     */
    private boolean movedBeyondSlop(MotionEvent event) {
        return Math.abs(event.getRawX() - mOriginalRawX) > mTouchSlop
                || Math.abs(event.getRawY() - mOriginalRawY) > mTouchSlop;
    }

    private float clampY(float y) {
        View parent = (View) getParent();
        if (parent == null) {
            return y;
        }
        // Example: parent 1920 high and view 300 high give max 1620, so 1700 becomes 1620 and -20
        // becomes 0. If the view is taller than the parent, max is negative and y ends at 0.
        float max = parent.getHeight() - getHeight();
        if (y > max) y = max;
        if (y < 0) y = 0;
        return y;
    }

    /**
     * Slides to the edge chosen by isNearestLeft().
     */
    public void moveToEdge() {
        moveToEdge(isNearestLeft());
    }

    public void moveToEdge(boolean left) {
        View parent = (View) getParent();
        // Without a parent the screen width is used instead.
        int parentWidth = parent == null ? getResources().getDisplayMetrics().widthPixels : parent.getWidth();
        // Example: parent 1080 wide and view 200 wide give x 13 on the left and 1080 - 200 - 13 =
        // 867 on the right.
        float x = left ? MARGIN_EDGE : parentWidth - getWidth() - MARGIN_EDGE;
        animate().x(x).setDuration(MOVE_DURATION).start();
    }

    /**
     * True when the view's centre is in the left half of its parent. Subclasses override it to
     * keep to one side.
     */
    protected boolean isNearestLeft() {
        View parent = (View) getParent();
        int parentWidth = parent == null ? getResources().getDisplayMetrics().widthPixels : parent.getWidth();
        // Example: x 500 and width 200 put the centre at 600. In a 1080 parent, 600 is not below
        // 540, so the view goes right.
        return getX() + getWidth() / 2f < parentWidth / 2f;
    }

    public interface OnFloatingClickListener {
        void onClick();
    }
}
