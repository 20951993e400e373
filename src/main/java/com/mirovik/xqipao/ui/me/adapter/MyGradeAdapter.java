/*
 * Pages a list of drawables, one ImageView per page. Each view is created on demand in
 * instantiateItem and removed in destroyItem, and the page count is the list size.
 */
package com.mirovik.xqipao.ui.me.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * The grade privileges pages: one picture each (charm, wealth, nobility).
 */
public class MyGradeAdapter extends PagerAdapter {

    private final Context context;
    private final List<Drawable> pictures;

    public MyGradeAdapter(Context context, List<Drawable> pictures) {
        this.context = context;
        this.pictures = pictures;
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView iv = new ImageView(context);
        // The image is top-aligned and the view's bounds follow its proportions, so tall pictures
        // keep their aspect ratio.
        iv.setScaleType(ImageView.ScaleType.FIT_START);
        iv.setAdjustViewBounds(true);
        iv.setImageDrawable(pictures.get(position));
        container.addView(iv);
        return iv;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
