/*
 * Shows won prizes by throwing one inflated tile per prize from a start point into a grid below an
 * anchor point. initPoint should set these points first; before it runs, the points are 1000 and
 * the column width is 0, so every column lands on the same x. Each tile is added invisible at
 * alpha 0 and is brought in by Anim.throwV after a staggered delay.
 */
package com.renvalor.game.fudai.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.bean.ResDataModel;
import com.torbeno.libcommon.utils.ImageLoader;

import java.util.List;
import java.util.Random;

public class LuckGameResultView extends FrameLayout {
    int point;
    int size;
    int sx = 1000;
    int sy = 1000;
    int tx = 1000;
    int ty = 1000;
    int w = 1000;
    int h = 1000;

    public LuckGameResultView(Context context) {
        super(context);
    }

    public LuckGameResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LuckGameResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void initPoint(int sx, int sy, int tx, int ty, int w, int h) {
        this.sx = sx;
        this.sy = sy;
        this.tx = tx;
        // The anchor is moved down 30dp, so the first row starts below the given ty.
        this.ty = ty + SizeUtils.dp2px(30);
        this.w = w;
        this.h = h;
        // Column width for the five-column grid; for example, w = 500 gives 100 per column.
        size = w / 5;
    }

    void init() {

    }

    /**
     * Throws each won prize from the start point into a 5-column grid below the anchor.
     */
    public void addView2(boolean ts, List<ResDataModel> data) {
        int xx = -1, yy = 0;
        // The loop's local size is the prize count and hides the field, so the column width below
        // is read as this.size.
        for (int i = 0, size = data.size(); i < size; i++) {
            xx++;
            if (xx >= 5) {
                xx = 0;
                yy++;
                // After five full rows the row index wraps to 0, so the 26th prize goes back to
                // the first row's first column.
                if (yy >= 5)
                    yy = 0;
            }
            // With a column width of 100, the third column (xx = 2) and a random 4 give x = tx +
            // 200 + 8 + 3 = tx + 211; the first column is always tx + 3.
            int x = this.tx + xx * this.size + new Random().nextInt(8) * xx + 3;
            // Each row is 60dp lower and gets a random offset from -29 to +29 px.
            int y = this.ty + SizeUtils.dp2px(60) * yy + (new Random().nextBoolean() ? -new Random().nextInt(30) : new Random().nextInt(30));

            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.game_reslut_item, null, false);
            View bg = inflate.findViewById(R.id.bg);
            View light = inflate.findViewById(R.id.light);
            ImageView gif = inflate.findViewById(R.id.gif);
            inflate.setAlpha(0);
            addView(inflate, new FrameLayout.LayoutParams(SizeUtils.dp2px(60), SizeUtils.dp2px(60)));

            ResDataModel resDataModel = data.get(i);

            // The price must be a decimal integer; otherwise Integer.valueOf throws, and no later
            // prizes are added.
            int price = Integer.valueOf(resDataModel.getPrice());
            bg.setBackground(null);

            ImageLoader.loadImage(getContext(), gif, resDataModel.getPicture());

            // About half the tiles get a light that spins once every 1888 ms; it restarts when
            // reattached and is cancelled on detach.
            if (new Random().nextBoolean()) {
                light.setVisibility(VISIBLE);
                ObjectAnimator anim = ObjectAnimator.ofFloat(light, "rotation", 0f, 360f);  // rotation:旋转
                anim.setDuration(1888);
                anim.setInterpolator(new LinearInterpolator());
                anim.setRepeatCount(ValueAnimator.INFINITE);
                anim.start();
                light.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        if (!anim.isStarted())
                            anim.start();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        anim.cancel();
                    }
                });
            } else
                light.setVisibility(GONE);

            // Tile i starts (i + 2) * 20 ms later, for example 40 ms for the first and 220 ms for
            // the tenth; sx and sy are read from the fields when the delay ends.
            gif.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Anim.throwV(inflate, sx, sy, x, y);
                }
            }, (i + 2) * 20);
        }
    }
}
