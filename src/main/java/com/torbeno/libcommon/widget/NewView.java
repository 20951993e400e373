/*
 * An image view that shows the picture at a url and is set to GONE when the url is null or empty.
 */
package com.torbeno.libcommon.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.torbeno.libcommon.utils.ImageUtils;

/**
 * The newcomer badge, loaded from its icon url; hidden when there is none.
 */
public class NewView extends AppCompatImageView {

    public NewView(Context context) {
        super(context);
    }

    public NewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNew(String url) {
        if (TextUtils.isEmpty(url)) {
            setVisibility(GONE);
            return;
        }
        // Made visible before loading, because an earlier empty url may have left it gone.
        setVisibility(VISIBLE);
        ImageUtils.loadImageView(url, this);
    }
}
