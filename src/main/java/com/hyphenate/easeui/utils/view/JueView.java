package com.hyphenate.easeui.utils.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * A user's nobility title badge, shown next to the grade badge in the room's user card and ranking.
 */
public class JueView extends AppCompatImageView {

    public JueView(Context context) {
        super(context);
    }

    public JueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
