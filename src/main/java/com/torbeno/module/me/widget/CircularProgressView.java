/*
 * Draws a clockwise ring arc for a stored progress value. setProgress clamps the value and
 * requests a redraw, and onDraw turns the value into a sweep angle.
 */
package com.torbeno.module.me.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with progress (0..100).
 */
public class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width is in pixels and also sets the inset used in onDraw.
        paint.setStrokeWidth(6);
        paint.setColor(Color.parseColor("#8A6CFF"));
    }

    public void setProgress(int progress) {
        // Values are clamped to 0..100, so 150 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting the oval by half the stroke keeps the ring inside the view bounds instead of
        // clipping its outer edge.
        float half = paint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        // Starting at -90 degrees places the start at the top. Progress 25 sweeps 90 degrees, to
        // the right-hand side.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}
