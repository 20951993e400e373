/*
 * Builds its five star ImageViews in code and shows a rating by dimming the unlit stars to 30%
 * alpha. The rating is stored as an int clamped to 0..5. A tap goes through that star's own
 * listener and changes the rating only while the bar itself is clickable.
 */
package com.torbeno.module.index.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torbeno.module.index.R;

/**
 * A row of five stars; setStar lights the first n. When clickable, a tap on a star sets the count.
 */
public class RatingBar extends LinearLayout {

    private static final int COUNT = 5;

    private int star;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < COUNT; i++) {
            // Copied into a final local so each anonymous listener captures its own position;
            // tapping the star at index 2 sets 3 stars.
            final int index = i;
            ImageView iv = new ImageView(context);
            iv.setImageResource(R.drawable.index_ic_star);
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    if (isClickable()) {
                        setStar(index + 1);
                    }
                }
            });
            addView(iv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // Starts at zero, so all five stars begin dimmed.
        setStar(0);
    }

    public void setStar(float star) {
        // Rounds to the nearest int, then clamps to 0..COUNT: 3.6 becomes 4, 7 becomes 5, and -1
        // becomes 0.
        this.star = Math.max(0, Math.min(COUNT, Math.round(star)));
        for (int i = 0; i < getChildCount(); i++) {
            // With star 2, children 0 and 1 stay fully opaque and children 2 to 4 drop to 0.3
            // alpha.
            getChildAt(i).setAlpha(i < this.star ? 1f : 0.3f);
        }
    }

    public int getStar() {
        return star;
    }
}
