/*
 * A custom View that draws a progress gauge: a translucent track arc, with a gradient arc on top
 * whose length follows currentValues / maxValues. Each setter clamps its input and calls
 * invalidate. onDraw recomputes the oval from the current size and padding on every pass, so the
 * gauge follows layout changes.
 */
package com.solravex.game.fudai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * An arc (270 degrees, open at the bottom) that fills from its start in proportion to
 * current / max, drawn with a two-colour gradient over a grey track.
 */
public class ColorArcProgressBar extends View {

    /**
     * Canvas angles run clockwise from 3 o'clock. The arc starts at 135 (lower-left) and ends at
     * 135 + 270 = 405, which is 45 (lower-right), leaving a 90-degree gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float maxValues = 100f;
    private float currentValues = 0f;
    private int startColor = Color.YELLOW;
    private int endColor = Color.RED;

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both arcs use an 8dp stroke, converted to pixels by the screen density; at density 3
        // that is 24 px.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(stroke);
    }

    public void setMaxValues(float maxValues) {
        // Zero or a negative value becomes 1, which keeps the division in onDraw from dividing by
        // zero.
        this.maxValues = maxValues <= 0 ? 1 : maxValues;
        invalidate();
    }

    public void setCurrentValues(float currentValues) {
        // Clamped to [0, maxValues]: with a max of 100, 150 becomes 100 and -5 becomes 0. The
        // bound is the max at the time of this call, so set the max first.
        this.currentValues = Math.max(0, Math.min(currentValues, maxValues));
        invalidate();
    }

    public void setProgressColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        // The shader is dropped here and rebuilt from the new colours at the next onDraw.
        progressPaint.setShader(null);
        invalidate();
    }

    public float getMaxValues() {
        return maxValues;
    }

    public float getCurrentValues() {
        return currentValues;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by half the stroke width so that the stroke, which is centred on the
        // oval's edge, stays inside the padded area. A view that is not square gives an elliptical
        // arc.
        float half = trackPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // The gradient runs horizontally across the oval, so colour follows x position: the start
        // colour at the left edge and the end colour at the right.
        progressPaint.setShader(new LinearGradient(oval.left, 0, oval.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        // Example: max 200 and current 50 give 270 × 50 / 200 = 67.5 degrees of fill, measured
        // from the start angle.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * currentValues / maxValues, false, progressPaint);
    }
}
