// Stand-in for CountTimeProgressView's CountTimeProgressView: the members this app calls, as a circular countdown.
package com.sfyc.ctpv;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Counts app:countTime ms (default 5000), sweeping an arc from the start angle and showing the seconds left; the
 * listener hears when it runs out.
 */
public class CountTimeProgressView extends View {

    public interface OnEndListener {
        /** The countdown ran out (not fired by cancelCountTimeAnimation). */
        void onAnimationEnd();
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private long countTime = 5000;
    private float startAngle = -90;
    private float progress;
    private ValueAnimator animator;
    private OnEndListener onEndListener;

    public CountTimeProgressView(Context context) {
        this(context, null);
    }

    public CountTimeProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountTimeProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int attr = attrs == null ? 0
                : context.getResources().getIdentifier("countTime", "attr", context.getPackageName());
        // Only app:countTime is read from XML here; any other attributes the library defines, such
        // as colors or border width, are ignored, and the fixed paints below are used instead.
        if (attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            try {
                countTime = a.getInt(0, (int) countTime);
            } finally {
                a.recycle();
            }
        }
        float density = getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2 * density);
        circlePaint.setColor(Color.parseColor("#E5E5E5"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(2 * density);
        arcPaint.setColor(Color.parseColor("#FF6A6A"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCountTime(long countTimeMillis) {
        this.countTime = Math.max(0, countTimeMillis);
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setOnEndListener(OnEndListener listener) {
        this.onEndListener = listener;
    }

    public void startCountTimeAnimation() {
        cancelCountTimeAnimation();
        final ValueAnimator running = ValueAnimator.ofFloat(0f, 1f);
        running.setDuration(countTime);
        running.setInterpolator(new LinearInterpolator());
        running.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        running.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator != running) {
                    return;
                }
                animator = null;
                if (onEndListener != null) {
                    onEndListener.onAnimationEnd();
                }
            }
        });
        animator = running;
        progress = 0;
        running.start();
    }

    public void cancelCountTimeAnimation() {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.removeAllListeners();
            running.removeAllUpdateListeners();
            running.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = circlePaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        arcBounds.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        canvas.drawOval(arcBounds, circlePaint);
        canvas.drawArc(arcBounds, startAngle, 360f * progress, false, arcPaint);
        long left = (long) Math.ceil(countTime * (1 - progress) / 1000.0);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(left + "s", cx, cy - (metrics.ascent + metrics.descent) / 2, textPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelCountTimeAnimation();
        super.onDetachedFromWindow();
    }
}
