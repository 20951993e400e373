// Stand-in for ShadowLayout's ShadowLayout: the members this app uses, as a rounded card with a soft shadow.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Drawn from the hl_* attributes; the background switches to hl_layoutBackground_true while selected.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float cornerRadius;
    private final float shadowLimit;
    private final float offsetX;
    private final float offsetY;
    private final int shadowColor;
    private final int background;
    private final int selectedBackground;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Only these hl_ attributes are read; any other attribute the library's ShadowLayout
        // defines has no effect here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        try {
            cornerRadius = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0);
            shadowLimit = a.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 5 * density);
            offsetX = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetX, 0);
            offsetY = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetY, 0);
            shadowColor = a.getColor(R.styleable.ShadowLayout_hl_shadowColor, 0x2A000000);
            background = a.getColor(R.styleable.ShadowLayout_hl_layoutBackground, Color.WHITE);
            selectedBackground = a.getColor(R.styleable.ShadowLayout_hl_layoutBackground_true, background);
        } finally {
            a.recycle();
        }
        int inset = (int) Math.ceil(shadowLimit);
        setPadding(inset + (int) Math.max(0, -offsetX) + getPaddingLeft(),
                inset + (int) Math.max(0, -offsetY) + getPaddingTop(),
                inset + (int) Math.max(0, offsetX) + getPaddingRight(),
                inset + (int) Math.max(0, offsetY) + getPaddingBottom());
        // The shadow layer is drawn only in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        card.set(shadowLimit + Math.max(0, -offsetX), shadowLimit + Math.max(0, -offsetY),
                getWidth() - shadowLimit - Math.max(0, offsetX), getHeight() - shadowLimit - Math.max(0, offsetY));
        paint.setColor(isSelected() ? selectedBackground : background);
        if (shadowLimit > 0) {
            paint.setShadowLayer(shadowLimit, offsetX, offsetY, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
