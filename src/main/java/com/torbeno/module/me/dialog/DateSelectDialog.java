/*
 * Fills three PickerView wheels once in initView. On confirm it reads the three selected values,
 * clamps the day to the real length of the chosen month and passes a formatted date string to the
 * listener set by setOnDateSelectListener. Either button closes the dialog, with or without a
 * listener.
 */
package com.torbeno.module.me.dialog;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbeno.libcommon.base.BaseDialog;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import top.defaults.view.PickerView;

/**
 * Birthday picker: year, month and day wheels; confirm hands "yyyy-MM-dd" to the listener.
 */
public class DateSelectDialog extends BaseDialog {

    @BindView(R2.id.pickerView_year)
    PickerView pickerViewYear;
    @BindView(R2.id.pickerView_month)
    PickerView pickerViewMonth;
    @BindView(R2.id.pickerView_day)
    PickerView pickerViewDay;

    private OnDateSelectListener onDateSelectListener;

    public DateSelectDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_dialog_date_select;
    }

    @Override
    public void initView() {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // 81 years, from 80 years ago up to the current year inclusive, taken from the device
        // clock each time the view is built.
        pickerViewYear.setItems(range(thisYear - 80, thisYear), null);
        // Position 60 of that list is thisYear − 20, so the wheel opens twenty years back.
        pickerViewYear.setSelectedItemPosition(60);
        pickerViewMonth.setItems(range(1, 12), null);
        // The day wheel lists 1–31 for every month. Days the month lacks are corrected on confirm,
        // not here.
        pickerViewDay.setItems(range(1, 31), null);
    }

    @Override
    public void initData() {
    }

    /**
     * Inclusive on both ends, so range(1, 12) gives 12 items. A from greater than to gives an
     * empty list.
     */
    private static List<Item> range(int from, int to) {
        List<Item> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(new Item(i));
        }
        return list;
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_confirm})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm && onDateSelectListener != null) {
            int y = pickerViewYear.getSelectedItem(Item.class).value;
            int m = pickerViewMonth.getSelectedItem(Item.class).value;
            int d = pickerViewDay.getSelectedItem(Item.class).value;
            Calendar c = Calendar.getInstance();
            // Day 1 keeps set from rolling over into the next month, and m − 1 converts to
            // Calendar's zero-based months.
            c.set(y, m - 1, 1);
            // Example: a non-leap year, month 2 and day 31 give a maximum of 28, so the listener
            // receives yyyy-02-28.
            d = Math.min(d, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            // Locale.US keeps the digits ASCII whatever the device language is.
            onDateSelectListener.onDateSelect(String.format(Locale.US, "%04d-%02d-%02d", y, m, d));
        }
        dismiss();
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.onDateSelectListener = listener;
    }

    public interface OnDateSelectListener {
        void onDateSelect(String date);
    }

    /**
     * Wheel row holding an int. getText is what the wheel draws, and value is what onClick reads
     * back.
     */
    static class Item implements PickerView.PickerItem {
        final int value;

        Item(int value) {
            this.value = value;
        }

        @Override
        public String getText() {
            return String.valueOf(value);
        }
    }
}
