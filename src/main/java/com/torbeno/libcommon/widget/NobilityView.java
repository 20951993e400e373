/*
 * Shows a badge image from a url. An empty or null url hides the view entirely, and any other url
 * makes it visible and leaves loading to ImageUtils.
 */
package com.torbeno.libcommon.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.torbeno.libcommon.utils.ImageUtils;

/**
 * The user's nobility badge, loaded from its icon url; hidden when there is none.
 */
public class NobilityView extends AppCompatImageView {

    public NobilityView(Context context) {
        super(context);
    }

    public NobilityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNobility(String url) {
        if (TextUtils.isEmpty(url)) {
            setVisibility(GONE);
            return;
        }
        // Visibility is restored before loading because an earlier empty url may have left the
        // view GONE.
        setVisibility(VISIBLE);
        ImageUtils.loadImageView(url, this);
    }
}
