package com.torbeno.module.index.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.torbeno.module.index.R;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Shows an image file cropped into a circle. The last bitmap shown is kept in tempBitmap.
 */
public class NormalImageView extends AppCompatImageView {
    Bitmap tempBitmap;

    public NormalImageView(Context context) {
        super(context);
    }

    public NormalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 读取图片，裁成圆形后显示在界面上；失败时显示应用图标
     *
     * @param imagePath
     */
    public void RoundImage(String imagePath) {
        try {
            // Decoded near 200x200 pixels. The sample size only cuts memory, so the result can
            // still be larger than 200.
            tempBitmap = getBitmap(new File(imagePath), 200, 200);
            tempBitmap = toRoundBitmap(tempBitmap);// 这个时候的图片已经被处理成圆形的了
            setImageBitmap(tempBitmap);
        } catch (Exception ex) {
            tempBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            tempBitmap = toRoundBitmap(tempBitmap);
            setImageBitmap(tempBitmap);
        }
    }

    /**
     * Get a Bitmap for the specified image file.
     *
     * @param file the image file
     * @param width int target image width in pixels
     * @param height int target image height in pixels
     * @return Bitmap of the requested file
     */
    public static Bitmap getBitmap(File file, int width, int height) {
        return getBitmap(file.getAbsolutePath(), width, height);
    }

    /**
     * Get a Bitmap for the specified image file.
     *
     * @param imagePath String path to the files
     * @param width int target image width in pixels
     * @param height int target image height in pixels
     * @return Bitmap of the requested file
     */
    public static Bitmap getBitmap(String imagePath, int width, int height) {
        Point size = getSize(imagePath);
        int scale = getScale(size, width, height);

        return getBitmap(imagePath, scale);
    }

    /**
     * Return inSampleSize (equivalent to using BitmapFactory) to fit image in view.
     *
     * @param size Dimensions of image
     * @param width Desired width
     * @param height Desired height
     * @return inSampleSize for fetching bitmap
     */
    public static int getScale(Point size, int width, int height) {
        // An image already within the target size is decoded at full size.
        if (size.x <= width && size.y <= height) {
            return 1;
        }

        // Each side is divided by the target and rounded, and the larger ratio is used. Example:
        // 1000x600 for 200x200 gives 3 and 5, so 5.
        int wr = Math.round((float) size.y / (float) height);
        int hr = Math.round((float) size.x / (float) width);

        return Math.max(wr, hr);
    }

    /**
     * Get Point of Bitmap without reading Bitmap into memory.
     *
     * @param imagePath Path to image file
     * @return Point of image size (Point.x = width; Point.y = height)
     */
    public static Point getSize(String imagePath) {
        BitmapFactory.Options dbo = new BitmapFactory.Options();

        // Only the bounds are read, so no pixel memory is allocated. outWidth and outHeight then
        // hold the size.
        dbo.inJustDecodeBounds = true;
        RandomAccessFile im = null;

        try {
            im = new RandomAccessFile(imagePath, "r");
            BitmapFactory.decodeFileDescriptor(im.getFD(), null, dbo);
            return new Point(dbo.outWidth, dbo.outHeight);
        } catch (IOException e) {
            // An unreadable path returns null instead of a Point.
            return null;
        } finally {
            // The file is closed on every path. Errors while closing are ignored.
            if (im != null) {
                try {
                    im.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Get a Bitmap for the specified file.
     *
     * @param imagePath String path to file
     * @param scale int inSampleSize for Bitmap
     * @return Bitmap reduced in size by (1 / scale)
     */
    public static Bitmap getBitmap(String imagePath, int scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        // BitmapFactory treats a sample size of 1 or less as full size. Larger values shrink each
        // side.
        options.inSampleSize = scale;

        Bitmap bitmap = null;
        RandomAccessFile im = null;

        try {
            im = new RandomAccessFile(imagePath, "r");
            // bitmap stays null when the file cannot be opened or decoded.
            bitmap = BitmapFactory.decodeFileDescriptor(im.getFD(), null, options);
        } catch (IOException e) {
        } finally {
            if (im != null) {
                try {
                    im.close();
                } catch (IOException e) {
                }
            }
        }

        return bitmap;
    }

    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPx;
        float left, right, top, bottom, dst_left, dst_right, dst_top, dst_bottom;
        // The square's side is the shorter edge. A tall image keeps its top part, and a wide one
        // is cut equally on both sides. Example: 300x200 clips 50 each side, so the source is
        // 50..250.
        if (width <= height) {
            roundPx = width / 2;
            top = 0;
            bottom = width;
            left = 0;
            right = width;
            height = width;
            dst_left = 0;
            dst_top = 0;
            dst_right = width;
            dst_bottom = width;
        } else {
            roundPx = height / 2;
            float clip = (width - height) / 2;
            left = clip;
            right = width - clip;
            top = 0;
            bottom = height;
            width = height;
            dst_left = 0;
            dst_top = 0;
            dst_right = height;
            dst_bottom = height;
        }
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom);
        final RectF rectF = new RectF(dst);
        paint.setAntiAlias(true);

        // Clears the output to transparent so the corners outside the circle stay empty.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // A round rect whose corner radius is half its side is a circle. It serves as the mask.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // SRC_IN keeps the bitmap's pixels only where the circle was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;// 这个就是圆形图片
    }

}
