/*
 * Host seat that reuses RoomDefaultWheatView's seat display through its own layout and adds two
 * text lines. setGreeting shows the room's greeting or a default welcome built from the room name.
 * setOrderInfo shows the current demand's licence name, price area and remark.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.torbeno.libcommon.bean.RoomOrderDemand;
import com.torbeno.room.R;

/**
 * The host seat of the dispatch (order) room: a seat like the others, with the room's greeting
 * and the current demand under it.
 */
public class OrderHostWheatView extends RoomDefaultWheatView {

    private TextView mTvGreeting;
    private TextView mTvOrder;

    public OrderHostWheatView(Context context) {
        this(context, null);
    }

    public OrderHostWheatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two extra views are looked up after the base constructor has returned.
     */
    public OrderHostWheatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTvGreeting = findViewById(R.id.tv_greeting);
        mTvOrder = findViewById(R.id.tv_order);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_view_order_host_wheat;
    }

    public void setOrderInfo(RoomOrderDemand demand) {
        // A missing demand or detail clears the line, so an ended demand leaves no old text
        // behind.
        if (demand == null || demand.getDetail() == null) {
            mTvOrder.setText("");
            return;
        }
        RoomOrderDemand.Detail detail = demand.getDetail();
        // For example, licence "Gold", price area "10-20" and an empty remark give "Gold 10-20 "
        // with a trailing space.
        mTvOrder.setText(String.format("%s %s %s", detail.getLisence_name(), detail.getPrice_area(),
                TextUtils.isEmpty(detail.getRemark()) ? "" : detail.getRemark()));
    }

    public void setGreeting(String greeting, String roomName) {
        // An empty or null greeting falls back to "欢迎来到" plus the room name (welcome to ...).
        mTvGreeting.setText(TextUtils.isEmpty(greeting) ? String.format("欢迎来到%s", roomName) : greeting);
    }
}
