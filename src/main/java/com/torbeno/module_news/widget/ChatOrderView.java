package com.torbeno.module_news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torbeno.libcommon.bean.ChatOrderResp;
import com.torbeno.module_news.R;

/**
 * The order strip at the top of a private chat: the latest order between the two (its skill, count
 * and state); a tap opens its detail on the user's side of it.
 */
public class ChatOrderView extends LinearLayout {

    /** The states by order status (1 to 10), as the order lists name them. */
    private static final String[] STATES = {"", "待接单", "已取消", "已拒绝", "服务中", "已完成", "已结算", "申诉中", "申请退款", "成功退款", "拒绝退款"};

    public ChatOrderView(Context context) {
        this(context, null);
    }

    public ChatOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.news_view_chat_order, this);
    }

    public void setData(final ChatOrderResp.DataBean data) {
        ((TextView) findViewById(R.id.tv_order_skill)).setText(data.getLisence_name() + " x" + data.getOrder_num() + data.getUnit());
        ((TextView) findViewById(R.id.tv_order_state)).setText(data.getStatus() > 0 && data.getStatus() < STATES.length ? STATES[data.getStatus()] : "");
        setOnClickListener(v -> ARouter.getInstance()
                .build(data.getType() == 2 ? "/moduleMe/OkAmiOrderDetailActivity" : "/moduleMe/UserOrderDetailActivity")
                .withInt("order_id", data.getOrder_id())
                .withInt("status", data.getStatus())
                .navigation());
    }
}
