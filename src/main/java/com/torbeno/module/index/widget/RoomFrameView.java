/*
 * Shows or hides a frame image by URL. A null or empty URL clears the drawable and removes the
 * view from layout; otherwise the view is made visible and ImageUtils loads the URL into it.
 */
package com.torbeno.module.index.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.torbeno.libcommon.utils.ImageUtils;

/**
 * A room card's special frame or flag image; hidden when the room has none.
 */
public class RoomFrameView extends AppCompatImageView {

    public RoomFrameView(Context context) {
        super(context);
    }

    public RoomFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadFrame(String url) {
        if (TextUtils.isEmpty(url)) {
            // The drawable is cleared as well as hidden, so a later change of visibility can't
            // reveal the previous image.
            setImageDrawable(null);
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            ImageUtils.loadImageView(url, this);
        }
    }
}
