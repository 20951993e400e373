// Stand-in for BubbleView's BubbleFrameLayout: the members this app calls, as a rounded bubble with an arrow.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout filled as a rounded bubble with an arrow on one side; room is made for the arrow in the padding.
 */
public class BubbleFrameLayout extends FrameLayout implements BubbleStyle {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();
    private final float arrowHeight;
    private final float arrowWidth;
    private final int basePaddingLeft;
    private final int basePaddingTop;
    private final int basePaddingRight;
    private final int basePaddingBottom;
    private ArrowDirection arrowDirection = ArrowDirection.None;
    private float arrowPosition = -1;
    private float cornerRadius;

    public BubbleFrameLayout(Context context) {
        this(context, null);
    }

    public BubbleFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to FrameLayout, so bubble attributes set in XML are not read here, unlike
     * BubbleView, which styles the bubble from them.
     */
    public BubbleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        arrowHeight = 6 * density;
        arrowWidth = 12 * density;
        cornerRadius = 4 * density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        basePaddingLeft = getPaddingLeft();
        basePaddingTop = getPaddingTop();
        basePaddingRight = getPaddingRight();
        basePaddingBottom = getPaddingBottom();
        setWillNotDraw(false);
    }

    @Override
    public void setArrowDirection(ArrowDirection direction) {
        arrowDirection = direction == null ? ArrowDirection.None : direction;
        int extra = (int) Math.ceil(arrowHeight);
        setPadding(basePaddingLeft + (arrowDirection == ArrowDirection.Left ? extra : 0),
                basePaddingTop + (arrowDirection == ArrowDirection.Up ? extra : 0),
                basePaddingRight + (arrowDirection == ArrowDirection.Right ? extra : 0),
                basePaddingBottom + (arrowDirection == ArrowDirection.Down ? extra : 0));
        invalidate();
    }

    @Override
    public ArrowDirection getArrowDirection() {
        return arrowDirection;
    }

    @Override
    public void setArrowPosition(float position) {
        arrowPosition = position;
        invalidate();
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    @Override
    public void setFillColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        body.set(arrowDirection == ArrowDirection.Left ? arrowHeight : 0,
                arrowDirection == ArrowDirection.Up ? arrowHeight : 0,
                w - (arrowDirection == ArrowDirection.Right ? arrowHeight : 0),
                h - (arrowDirection == ArrowDirection.Down ? arrowHeight : 0));
        path.reset();
        path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
        boolean horizontalSide = arrowDirection == ArrowDirection.Up || arrowDirection == ArrowDirection.Down;
        float side = horizontalSide ? w : h;
        float min = cornerRadius + arrowWidth / 2;
        float at = arrowPosition < 0 ? side / 2 : Math.max(min, Math.min(arrowPosition, side - min));
        float half = arrowWidth / 2;
        switch (arrowDirection) {
            case Up:
                triangle(at, 0, at - half, body.top, at + half, body.top);
                break;
            case Down:
                triangle(at, h, at - half, body.bottom, at + half, body.bottom);
                break;
            case Left:
                triangle(0, at, body.left, at - half, body.left, at + half);
                break;
            case Right:
                triangle(w, at, body.right, at - half, body.right, at + half);
                break;
            default:
                break;
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    private void triangle(float tipX, float tipY, float x1, float y1, float x2, float y2) {
        path.moveTo(tipX, tipY);
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();
    }
}
