/*
 * Builds a single price wheel from setData's list of ConstellationBean names, with cancel and
 * confirm buttons wired in initView. Confirm sends the selected row's index, not its text, to a
 * listener that reuses SelectSexDialog's interface. The caller maps that index back to its own
 * list.
 */
package com.torbeno.module.me.dialog;

import android.content.Context;
import android.view.View;

import com.torbeno.libcommon.base.BaseDialog;
import com.torbeno.module.me.R;
import com.torbeno.module.me.bean.ConstellationBean;

import java.util.ArrayList;
import java.util.List;

import top.defaults.view.PickerView;

/**
 * Price wheel of a skill: confirm hands the chosen row's index to the listener.
 */
public class QualSwitchPriceDialog extends BaseDialog {

    private PickerView pickerView;
    /**
     * Reuses SelectSexDialog's listener type. Here the int given to onConfirmClick is a wheel
     * position, not a sex code.
     */
    private SelectSexDialog.OnSelectSexClickListener listener;

    public QualSwitchPriceDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_dialog_qual_switch_price;
    }

    @Override
    public void initView() {
        // Views are looked up by hand here instead of with ButterKnife. pickerView stays null
        // until initView has run.
        pickerView = dialogView.findViewById(R.id.picker_view);
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The index counts rows in the order setData received them. Example: data [a,
                    // b, c] with b selected sends 1.
                    listener.onConfirmClick(pickerView.getSelectedItemPosition());
                }
                dismiss();
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Needs initView to have run, so that pickerView is set, and needs a non-null list. Each call
     * replaces the rows and resets the selection to the first row.
     */
    public void setData(List<ConstellationBean> data) {
        List<PriceItem> items = new ArrayList<>();
        for (ConstellationBean bean : data) {
            items.add(new PriceItem(bean.getName()));
        }
        pickerView.setItems(items, null);
        pickerView.setSelectedItemPosition(0);
    }

    public void addOnSelectSexClickListener(SelectSexDialog.OnSelectSexClickListener listener) {
        this.listener = listener;
    }

    /**
     * Wheel row that shows a bean's name. Only the text is kept, which is why confirm reports a
     * position.
     */
    static class PriceItem implements PickerView.PickerItem {
        private final String text;

        PriceItem(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }
    }
}
