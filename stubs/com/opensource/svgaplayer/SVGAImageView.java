// Stand-in for SVGAPlayer's SVGAImageView: the members this app calls; times the frames without rendering them.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * An ImageView that plays the movie's frames on a timer (loops and callbacks fire as in a real play) without
 * rendering the vector animation.
 */
public class SVGAImageView extends ImageView {

    private int loops;
    private SVGACallback callback;
    private ValueAnimator animator;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Number of loops to play; 0 or less plays forever. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        stopRunning();
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        play(0);
    }

    /** Shows the given frame; with andPlay the animation continues from there. */
    public void stepToFrame(int frame, boolean andPlay) {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        int last = drawable.getVideoItem().getFrames() - 1;
        int target = Math.max(0, Math.min(frame, last));
        stopRunning();
        drawable.setCurrentFrame(target);
        if (andPlay) {
            play(target);
        } else if (callback != null) {
            callback.onStep(target, last > 0 ? (double) target / last : 1.0);
        }
    }

    /** Stops the animation without firing onFinished. */
    public void stopAnimation() {
        stopRunning();
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    private void stopRunning() {
        ValueAnimator running = animator;
        animator = null;
        animating = false;
        if (running != null) {
            running.removeAllListeners();
            running.removeAllUpdateListeners();
            running.cancel();
        }
    }

    private void play(int fromFrame) {
        final SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        stopRunning();
        SVGAVideoEntity item = drawable.getVideoItem();
        final int frames = item.getFrames();
        final ValueAnimator running = ValueAnimator.ofInt(fromFrame, frames - 1);
        running.setInterpolator(new LinearInterpolator());
        running.setDuration(Math.max(1L, (frames - fromFrame) * 1000L / item.getFPS()));
        running.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        running.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int frame = (Integer) animation.getAnimatedValue();
                if (frame != drawable.getCurrentFrame()) {
                    drawable.setCurrentFrame(frame);
                    if (callback != null) {
                        callback.onStep(frame, frames > 1 ? (double) frame / (frames - 1) : 1.0);
                    }
                }
            }
        });
        running.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator != running) {
                    return;
                }
                animator = null;
                animating = false;
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator = running;
        animating = true;
        running.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRunning();
        super.onDetachedFromWindow();
    }
}
