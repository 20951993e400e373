/*
 * A PickerView with a transparent background that holds MicPlaceDateBean items. setItems wraps a
 * listener typed to MicPlaceDateBean inside the library's generic listener.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.torbeno.room.bean.MicPlaceDateBean;

import java.util.List;

import top.defaults.view.PickerView;

/**
 * A date-time picker column on a transparent background, holding MicPlaceDateBean values.
 */
public class TransparentPickerView extends PickerView {

    public interface OnItemSelectedListener {
        void onItemSelected(MicPlaceDateBean item);
    }

    public TransparentPickerView(Context context) {
        this(context, null);
    }

    public TransparentPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransparentPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colour 0 has alpha 0, so the picker draws no background of its own.
        setBackgroundColor(0);
    }

    public void setItems(List<MicPlaceDateBean> items, final OnItemSelectedListener listener) {
        super.setItems(items, new PickerView.OnItemSelectedListener<MicPlaceDateBean>() {
            @Override
            public void onItemSelected(MicPlaceDateBean item) {
                // A null listener is allowed; the picker still shows items, and selections are
                // ignored.
                if (listener != null) {
                    listener.onItemSelected(item);
                }
            }
        });
    }

    /**
     * Only redraws the view; the items are not reloaded.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }
}
