package com.mirovik.xqipao.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An entry card of the lobby (ranking, leaflet hall): a frame for its pictures; the card's parent
 * takes the tap.
 */
public class ImgPager extends FrameLayout {

    public ImgPager(Context context) {
        super(context);
    }

    public ImgPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImgPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
