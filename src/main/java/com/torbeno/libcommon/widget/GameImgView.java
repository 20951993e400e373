package com.torbeno.libcommon.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.torbeno.libcommon.utils.ImageUtils;

/**
 * The picture of a seat's game result, loaded from its icon url; hidden when there is none.
 */
public class GameImgView extends AppCompatImageView {

    public GameImgView(Context context) {
        super(context);
    }

    public GameImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGame(String url) {
        if (TextUtils.isEmpty(url)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        ImageUtils.loadImageView(url, this);
    }
}
