/*
 * Banner for a user's new demand. The constructor inflates the layout into this frame and caches
 * four child views. setData then fills them from a DemandMsgModel.
 */
package com.torbeno.libcommon.widget.floatingView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbeno.libcommon.R;
import com.torbeno.libcommon.bean.DemandMsgModel;
import com.torbeno.libcommon.utils.ImageUtils;

/**
 * Banner for a user's new demand: avatar, nickname and the skill asked for.
 */
public class DemandMsgView extends FrameLayout {
    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvTime;
    private TextView tvTipsInfo;

    public DemandMsgView(Context context) {
        this(context, null);
    }

    public DemandMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.common_view_demand_msg, this);
        ivAvatar = findViewById(R.id.iv_riv);
        tvName = findViewById(R.id.tv_name);
        tvTime = findViewById(R.id.tv_time);
        tvTipsInfo = findViewById(R.id.tv_tips_info);
    }

    /**
     * data must not be null; it is dereferenced at once.
     */
    public void setData(DemandMsgModel data) {
        ImageUtils.loadHeadCC(data.getHead_picture(), ivAvatar);
        tvName.setText(data.getNickname());
        // The time label is always the same fixed text, not taken from data.
        tvTime.setText("现在");
        // The licence name is placed into a fixed format string; a null name is written as "null".
        tvTipsInfo.setText(String.format("发布了%s需求", data.getLicence_name()));
    }
}
