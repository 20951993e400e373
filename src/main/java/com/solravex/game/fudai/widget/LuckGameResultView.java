/*
 * Shows a batch of prize items as 60dp tiles that start invisible, and hands each one to
 * Anim.throwV with a launch point and a scattered landing point. initPoint must run first. It
 * stores the launch point, the landing origin and the width, and the column step is taken from
 * that width. Until it runs, the coordinates stay at 1000 and the column step stays at 0. The
 * three add methods differ only in item type and image URL getter, and each gives a random share
 * of tiles a spinning light whose animator bindToWindow ties to window attachment.
 */
package com.solravex.game.fudai.widget;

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
import com.solravex.game.fudai.R;
import com.solravex.game.fudai.bean.EggGiftModel;
import com.solravex.game.fudai.bean.SolravexModel;
import com.solravex.game.fudai.bean.LuckGiftBean;
import com.solravex.game.fudai.bean.ResDataModel;
import com.torbeno.libcommon.utils.ImageLoader;

import java.util.List;
import java.util.Random;

public class LuckGameResultView extends FrameLayout {
    int point;
    int size;
    /**
     * Launch point (sx, sy), landing origin (tx, ty) and area size all default to 1000 until
     * initPoint overwrites them.
     */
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


    /**
     * Landing rows start 30dp below the given ty, and the column step is a fifth of the width, so
     * w = 1000 gives size = 200.
     */
    public void initPoint(int sx, int sy, int tx, int ty, int w, int h) {
        this.sx = sx;
        this.sy = sy;
        this.tx = tx;
        this.ty = ty + SizeUtils.dp2px(30);
        this.w = w;
        this.h = h;
        size = w / 5;
    }

    void init() {

    }

    /**
     * Overloads FrameLayout.addView by parameter list, and the inner two-argument call below still
     * reaches the ViewGroup method.
     */
    public void addView(boolean ts, List<LuckGiftBean.PrizeInfoBean> data) {
        int xx = 0, yy = 0;
        for (int i = 0, size = data.size(); i < size; i++) {
            // The column counter advances before use, so the first tile lands in column 1. After
            // column 4 it wraps to 0 and bumps the row, which also wraps after 4, giving (1,0),
            // (2,0), (3,0), (4,0), (0,1) and so on.
            xx++;
            if (xx >= 5) {
                xx = 0;
                yy++;
                if (yy >= 5)
                    yy = 0;
            }
            // Column offset plus a random 0 to 7 px per column step: size 200, xx 2 and a draw of
            // 5 give 200 + 400 + 10 + 3 = 613.
            int x = this.size + xx * this.size + new Random().nextInt(8) * xx + 3;
            // Rows sit 60dp apart from ty, with a jitter of up to 29 px up or down.
            int y = this.ty + SizeUtils.dp2px(60) * yy + (new Random().nextBoolean() ? -new Random().nextInt(30) : new Random().nextInt(30));

            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.game_reslut_item, null, false);
            View bg = inflate.findViewById(R.id.bg);
            View light = inflate.findViewById(R.id.light);
            ImageView gif = inflate.findViewById(R.id.gif);
            // Tiles are added fully transparent at the frame's default top-left position, and
            // moving them is left to Anim.throwV.
            inflate.setAlpha(0);
            addView(inflate, new LayoutParams(SizeUtils.dp2px(60), SizeUtils.dp2px(60)));

            LuckGiftBean.PrizeInfoBean pi = data.get(i);

            int price = pi.getPrice();

            bg.setBackground(null);

            ImageLoader.loadImage(getContext(), gif, pi.getPicture());

            // About half the tiles show the spinning light, and the rest set it GONE so it takes
            // no layout space.
            if (new Random().nextBoolean()) {
                light.setVisibility(VISIBLE);
                ObjectAnimator anim = ObjectAnimator.ofFloat(light, "rotation", 0f, 360f);  // rotation:旋转
                anim.setDuration(1888);
                anim.setInterpolator(new LinearInterpolator());
                // Spins forever, one turn every 1888 ms, while the light is attached to a window.
                anim.setRepeatCount(ValueAnimator.INFINITE);
                anim.start();
                // Keeps the endless animator in step with the light's attachment, so it does not
                // keep spinning after the tile leaves the window.
                bindToWindow(light, anim);
            } else
                light.setVisibility(GONE);

            // Launches are staggered 20 ms apart, starting 40 ms after the call, so item 0 goes at
            // 40 ms and item 1 at 60 ms. x and y are fixed per iteration, while sx and sy are read
            // from the fields when the runnable runs.
            gif.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Anim.throwV(inflate, sx, sy, x, y);
                }
            }, (i + 2) * 20);
        }
    }


    /**
     * Same grid, jitter, light and stagger as addView, but for ResDataModel items.
     */
    public void addView2(boolean ts, List<ResDataModel> data) {
        int xx = 0, yy = 0;
        for (int i = 0, size = data.size(); i < size; i++) {
            xx++;
            if (xx >= 5) {
                xx = 0;
                yy++;
                if (yy >= 5)
                    yy = 0;
            }
            int x = this.size + xx * this.size + new Random().nextInt(8) * xx + 3;
            int y = this.ty + SizeUtils.dp2px(60) * yy + (new Random().nextBoolean() ? -new Random().nextInt(30) : new Random().nextInt(30));

            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.game_reslut_item, null, false);
            View bg = inflate.findViewById(R.id.bg);
            View light = inflate.findViewById(R.id.light);
            ImageView gif = inflate.findViewById(R.id.gif);
            inflate.setAlpha(0);
            addView(inflate, new FrameLayout.LayoutParams(SizeUtils.dp2px(60), SizeUtils.dp2px(60)));

            ResDataModel resDataModel = data.get(i);

            int price = Integer.valueOf(resDataModel.getPrice());
            bg.setBackground(null);

            ImageLoader.loadImage(getContext(), gif, resDataModel.getPicture());

            if (new Random().nextBoolean()) {
                light.setVisibility(VISIBLE);
                ObjectAnimator anim = ObjectAnimator.ofFloat(light, "rotation", 0f, 360f);  // rotation:旋转
                anim.setDuration(1888);
                anim.setInterpolator(new LinearInterpolator());
                anim.setRepeatCount(ValueAnimator.INFINITE);
                anim.start();
                bindToWindow(light, anim);
            } else
                light.setVisibility(GONE);

            gif.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Anim.throwV(inflate, sx, sy, x, y);
                }
            }, (i + 2) * 20);
        }
    }

    /**
     * Same placement and timing as addView, for SolravexModel items; the image comes from getUrl.
     */
    public void addView3(boolean ts, List<SolravexModel> data) {
        int xx = 0, yy = 0;
        for (int i = 0, size = data.size(); i < size; i++) {
            xx++;
            if (xx >= 5) {
                xx = 0;
                yy++;
                if (yy >= 5)
                    yy = 0;
            }
            int x = this.size + xx * this.size + new Random().nextInt(8) * xx + 3;
            int y = this.ty + SizeUtils.dp2px(60) * yy + (new Random().nextBoolean() ? -new Random().nextInt(30) : new Random().nextInt(30));

            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.game_reslut_item, null, false);
            View bg = inflate.findViewById(R.id.bg);
            View light = inflate.findViewById(R.id.light);
            ImageView gif = inflate.findViewById(R.id.gif);
            inflate.setAlpha(0);
            addView(inflate, new FrameLayout.LayoutParams(SizeUtils.dp2px(60), SizeUtils.dp2px(60)));

            SolravexModel resDataModel = data.get(i);

            int price = Integer.valueOf(resDataModel.getPrice());
            bg.setBackground(null);

            ImageLoader.loadImage(getContext(), gif, resDataModel.getUrl());

            if (new Random().nextBoolean()) {
                light.setVisibility(VISIBLE);
                ObjectAnimator anim = ObjectAnimator.ofFloat(light, "rotation", 0f, 360f);  // rotation:旋转
                anim.setDuration(1888);
                anim.setInterpolator(new LinearInterpolator());
                anim.setRepeatCount(ValueAnimator.INFINITE);
                anim.start();
                bindToWindow(light, anim);
            } else
                light.setVisibility(GONE);

            gif.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Anim.throwV(inflate, sx, sy, x, y);
                }
            }, (i + 2) * 20);
        }
    }

    /**
     * Cancels on detach and restarts on reattach. The isStarted check stops the first attach,
     * which follows the start call in the add methods, from restarting a spin that is already
     * running.
     */
    private static void bindToWindow(View light, ObjectAnimator anim) {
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
    }

    public void addList(List<EggGiftModel> data) {
        int x = point;
        for (int i = 0; i < data.size(); i++) {

        }
    }
}
