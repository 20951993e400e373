package com.mirovik.xqipao.utils.view.room;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The room's contribution line over the seats: shows the user who gave most.
 */
public class ContributionView extends TextView {

    public ContributionView(Context context) {
        super(context);
    }

    public ContributionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContribution(String uid) {
        setText(uid == null || uid.isEmpty() ? "贡献榜" : "贡献榜 " + uid);
    }
}
