/*
 * Adds nothing to AppCompatImageView. Its three constructors pass their arguments straight to the
 * matching super constructors, so it can be created in code or inflated from layouts, with or
 * without a default style attribute.
 */
package com.torbeno.libcommon.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Plain image view used for icons and game images.
 */
public class NormalImageView extends AppCompatImageView {

    public NormalImageView(Context context) {
        super(context);
    }

    public NormalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NormalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
