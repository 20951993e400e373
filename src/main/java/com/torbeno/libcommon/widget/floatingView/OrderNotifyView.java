/*
 * A FrameLayout that inflates the order-state notification layout into itself and binds its child
 * views. setData loads the avatar, sets the nickname and description, and gives the time label a
 * fixed text. NotifyFloatingView.showOrderStateMsg builds one of these and shows it for three
 * seconds.
 */
package com.torbeno.libcommon.widget.floatingView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.libcommon.R;
import com.torbeno.libcommon.R2;
import com.torbeno.libcommon.bean.OrderStateModel;
import com.torbeno.libcommon.utils.ImageUtils;

public class OrderNotifyView extends FrameLayout {

    private Runnable action;

    @BindView(R2.id.iv_riv)
    ImageView ivRiv;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_tips_info)
    TextView tvTipsInfo;
    @BindView(R2.id.ll)
    LinearLayout ll;

    public OrderNotifyView(Context context) {
        this(context, null);
    }

    public OrderNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.common_view_notify_msg, this);
        ButterKnife.bind(this);
    }

    public void setData(OrderStateModel data) {
        ImageUtils.loadHeadCC(data.getHead_picture(), ivRiv);
        tvName.setText(data.getNickname());
        // The time label is always the fixed "now" text and does not come from the model.
        tvTime.setText("现在");
        tvTipsInfo.setText(data.getOrder_desc());
    }
}
