package com.torbeno.libcommon.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.torbeno.libcommon.utils.ImageUtils;

/**
 * The user's room role badge, loaded from its icon url; hidden when there is none.
 */
public class RoleView extends AppCompatImageView {

    public RoleView(Context context) {
        super(context);
    }

    public RoleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRole(String url) {
        if (TextUtils.isEmpty(url)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        ImageUtils.loadImageView(url, this);
    }
}
