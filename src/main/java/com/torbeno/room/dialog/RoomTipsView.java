/*
 * Shows bubble popups with an upward arrow pointing at an anchor view: a title and content tip,
 * the same tip closing itself after a delay, and a demand card filled from a RoomOrderDemand. Each
 * method inflates a layout with no parent, fills its text views, styles the bubble with 8dp
 * corners and a white fill, and wraps it in a BubblePopupWindow that closes on touch. Showing is
 * posted to the anchor rather than done at once. Nothing is kept between calls; each call builds a
 * new popup.
 */
package com.torbeno.room.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.cpiz.android.bubbleview.BubbleFrameLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.torbeno.libcommon.bean.RoomOrderDemand;
import com.torbeno.room.R;

/**
 * 房间内tips
 */
public class RoomTipsView {

    /**
     * context and anchor must both be non-null; unlike showWithDelay there is no guard.
     */
    public static void show(Context context, View anchor, String gift, String content) {
        // With a null parent the layout root's own layout params are not applied.
        BubbleFrameLayout rootView = (BubbleFrameLayout) LayoutInflater.from(context)
                .inflate(R.layout.room_view_room_tips, null);
        // 填充您的view
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView tvContent = rootView.findViewById(R.id.tv_content);
        tvTitle.setText(gift);
        tvContent.setText(content);

        rootView.setCornerRadius(ConvertUtils.dp2px(8));
        rootView.setFillColor(Color.WHITE);

        // The same inflated layout serves as both the popup content and the bubble whose arrow is
        // positioned.
        BubblePopupWindow popupWindow = new BubblePopupWindow(rootView, rootView);

        // 触摸外部可消失
        popupWindow.setCancelOnTouch(true);
        popupWindow.setCancelOnTouchOutside(true);
        // dp2px scales by screen density, e.g. 20dp becomes 60px at density 3.
        popupWindow.setPadding(ConvertUtils.dp2px(20));
        // 显示
        anchor.post(new Runnable() {
            @Override
            public void run() {
                if (popupWindow != null && anchor != null) {

                    // Runs from the anchor's message queue on the UI thread, after the current
                    // pass, rather than inside the caller.
                    popupWindow.showArrowTo(anchor, BubbleStyle.ArrowDirection.Up);
                }
            }
        });
    }

    public static void showWithDelay(Context context, View anchor, String gift, String content) {
        // Only context is checked; a null anchor still throws at anchor.post below.
        if (context == null) {
            return;
        }
        BubbleFrameLayout rootView = (BubbleFrameLayout) LayoutInflater.from(context)
                .inflate(R.layout.room_view_room_tips, null);
        // 填充您的view
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView tvContent = rootView.findViewById(R.id.tv_content);
        tvTitle.setText(gift);
        tvContent.setText(content);

        rootView.setCornerRadius(ConvertUtils.dp2px(8));
        rootView.setFillColor(Color.WHITE);

        BubblePopupWindow popupWindow = new BubblePopupWindow(rootView, rootView);

        // 触摸外部可消失
        popupWindow.setCancelOnTouch(true);
        popupWindow.setCancelOnTouchOutside(true);
        popupWindow.setPadding(ConvertUtils.dp2px(20));

        // 显示
        anchor.post(new Runnable() {
            @Override
            public void run() {
                if (popupWindow != null && anchor != null) {
                    // Any exception while showing or scheduling is printed and swallowed, so a
                    // failed tip does not reach the caller.
                    try {
                        popupWindow.showArrowTo(anchor, BubbleStyle.ArrowDirection.Up);

                        // Closes the popup 2000 ms later; set after showing so the delay counts
                        // from display.
                        popupWindow.setCancelOnLater(2000);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * 房间内tips
     */
    public static void showDemand(FragmentActivity context, TextView anchor, RoomOrderDemand roomOrderDemand) {
        // roomOrderDemand must be non-null; its getDetail() is called unguarded.
        BubbleFrameLayout rootView = (BubbleFrameLayout) LayoutInflater.from(context)
                .inflate(R.layout.room_view_room_demand, null);
        // 填充您的view
        TextView tvSkill = rootView.findViewById(R.id.tv_skill);
        TextView tvPrice = rootView.findViewById(R.id.tv_price);
        TextView tvGender = rootView.findViewById(R.id.tv_gender);
        TextView tvRemark = rootView.findViewById(R.id.tv_remark);


        // With no detail the four text views keep their layout defaults, yet the bubble still
        // shows.
        if (roomOrderDemand.getDetail() != null) {
            RoomOrderDemand.Detail detail = roomOrderDemand.getDetail();
            tvSkill.setText(detail.getLisence_name());
            tvGender.setText(detail.getGenderDesc());
            tvPrice.setText(detail.getPrice());
            tvRemark.setText(detail.getRemark());
        }

        rootView.setCornerRadius(ConvertUtils.dp2px(8));
        rootView.setFillColor(Color.WHITE);

        BubblePopupWindow popupWindow = new BubblePopupWindow(rootView, rootView);

        // 触摸外部可消失
        popupWindow.setCancelOnTouch(true);
        popupWindow.setPadding(ConvertUtils.dp2px(20));
        popupWindow.setCancelOnTouchOutside(true);
        // 显示
        anchor.post(new Runnable() {
            @Override
            public void run() {
                if (popupWindow != null && anchor != null) {

                    popupWindow.showArrowTo(anchor, BubbleStyle.ArrowDirection.Up);
                }
            }
        });
    }

}
