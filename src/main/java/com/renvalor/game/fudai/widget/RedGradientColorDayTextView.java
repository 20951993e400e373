/*
 * Draws the view's text itself, centered in its measured box and filled with a horizontal
 * two-color gradient that spans the full width and repeats past it; super.onDraw is not called, so
 * padding and gravity play no part.
 */
package com.renvalor.game.fudai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 有渐变色的红色TextView
 */
public class RedGradientColorDayTextView extends AppCompatTextView {
    /**
     * 控件宽
     */
    private int mViewWidth = 0;
    /**
     * 渐变
     */
    private LinearGradient mLinearGradient;
    /**
     * 画笔
     */
    private Paint mPaint;
    /**
     * 文本内容区域
     */
    private Rect mTextBound = new Rect();

    public RedGradientColorDayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mViewWidth = getMeasuredWidth();
        //获取画笔
        mPaint = getPaint();
        // The text bounds are measured with the same paint that draws the text, so the centering
        // matches what appears.
        String mTipText = getText().toString();
        //测量文本内容区域
        mPaint.getTextBounds(mTipText, 0, mTipText.length(), mTextBound);

        //横向线性渐变，铺满控件宽度，平铺方式为重复
        mLinearGradient = new LinearGradient(0, 0, mViewWidth, 0, new int[]{0xFFFF6934, 0xFFFF9447}, null, Shader.TileMode.REPEAT);
        mPaint.setShader(mLinearGradient);

        // Centered on the measured bounds: a 200 px wide view with 80 px wide text starts drawing
        // at x 60.
        canvas.drawText(mTipText,
                getMeasuredWidth() / 2 - mTextBound.width() / 2,
                getMeasuredHeight() / 2 + mTextBound.height() / 2,
                mPaint);
    }
}
