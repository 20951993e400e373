/*
 * Turns a picture into a soft, dimmed backdrop. It shrinks the bitmap, blurs the small copy with
 * two box-blur passes, then wraps it in a drawable multiplied by gray. Shrinking first keeps the
 * blur cheap, since each pass costs per pixel times window width.
 */
package com.mirovik.xqipao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Blurred, darkened backgrounds made from a picture (the room background behind its cover).
 */
public final class FastBlurUtil {

    /**
     * Shrink factor per side: a 1080x1920 picture becomes 135x240 before blurring.
     */
    private static final int SCALE = 8;

    /**
     * Box half-width in pixels of the small copy: each output averages up to 17 neighbours per
     * pass.
     */
    private static final int RADIUS = 8;

    private FastBlurUtil() {
    }

    /** The picture shrunk, box-blurred and dimmed, as a drawable to lay behind content. */
    public static Drawable getForegroundDrawable(Context context, Bitmap bitmap) {
        // The max with 1 keeps tiny pictures valid: a 5-pixel-wide bitmap gives 5/8 = 0, which is
        // raised to 1.
        int width = Math.max(1, bitmap.getWidth() / SCALE);
        int height = Math.max(1, bitmap.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        Bitmap blurred = blur(small, RADIUS);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), blurred);
        // Multiplying by Color.GRAY (0x88 per channel) roughly halves each colour, which darkens
        // the backdrop.
        drawable.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        return drawable;
    }

    /** Two-pass box blur of a copy of the bitmap. */
    static Bitmap blur(Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // A horizontal pass into tmp, then a vertical pass back into pixels, together give a
        // square box blur without a 2D window.
        boxPass(pixels, tmp, w, h, radius, true);
        boxPass(tmp, pixels, w, h, radius, false);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, and n counts only the samples taken: at i =
                // 0 with r = 8 it averages 9 pixels, not 17.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    // The unsigned shift keeps alpha positive; a signed shift would carry the sign
                    // bit into the sum.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int v = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
                if (horizontal) {
                    out[line * w + i] = v;
                } else {
                    out[i * w + line] = v;
                }
            }
        }
    }
}
