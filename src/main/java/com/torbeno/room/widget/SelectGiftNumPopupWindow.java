/*
 * Popup window that lists gift-count choices in a vertical RecyclerView; the caller supplies the
 * item-click listener at construction and fills the rows later through setData. The constructor
 * inflates the layout, wires the adapter, then sets up the window to wrap its content, take focus
 * and close on an outside tap.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torbeno.room.R;
import com.torbeno.room.adapter.SelectGiftNumAdapter;
import com.torbeno.room.bean.GiftNumBean;

import java.util.List;

/**
 * 赠送礼物数量弹窗
 */
public class SelectGiftNumPopupWindow extends PopupWindow {

    private View rootView;
    private SelectGiftNumAdapter selectGiftNumAdapter;

    public SelectGiftNumPopupWindow(Context context, BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        super();
        rootView = LayoutInflater.from(context).inflate(R.layout.room_window_pop_gift, null);
        RecyclerView rv_gift_num_window = (RecyclerView) rootView.findViewById(R.id.rv_gift_num_window);
        rv_gift_num_window.setLayoutManager(new LinearLayoutManager(context));
        selectGiftNumAdapter = new SelectGiftNumAdapter();
        rv_gift_num_window.setAdapter(selectGiftNumAdapter);
        // Row clicks go straight to the caller's listener, and nothing in this class dismisses the
        // window on a selection.
        selectGiftNumAdapter.setOnItemClickListener(onItemClickListener);
        // 加载popupWindow的布局文件
        setContentView(rootView);
        // 设置背景 防止点击屏幕其他地方时PopupWindow不会消失，且有其他点击事件的布局如果未设置背景将不会响应点击事件
        setBackgroundDrawable(new BitmapDrawable());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a tap outside the window dismiss it, and
        // lets the popup receive key events such as back.
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    public void setData(List<GiftNumBean> data) {
        if (selectGiftNumAdapter != null) {
            selectGiftNumAdapter.setNewData(data);
        }
    }
}
