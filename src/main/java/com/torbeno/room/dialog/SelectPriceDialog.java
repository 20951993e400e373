/*
 * Dialog pinned to the bottom of the screen that shows caller-supplied items in a PickerView.
 * Confirming reports the selected position to one listener and closes the dialog; cancelling just
 * closes it. setData dereferences pickerView, so it works only once the bound fields are set.
 */
package com.torbeno.room.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbeno.libcommon.widget.dialog.BaseDialog;
import com.torbeno.room.R;
import com.torbeno.room.R2;

import java.util.List;

import top.defaults.view.PickerView;

public class SelectPriceDialog<T extends PickerView.PickerItem>  extends BaseDialog {

    /**
     * Annotations use R2 ids, while onViewClicked compares against R ids at run time.
     */
    @BindView(R2.id.tv_price_define)
    TextView tvPriceDefine;
    @BindView(R2.id.tv_price_set)
    TextView tvPriceSet;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.pickerView)
    PickerView pickerView;

    /**
     * One listener at most; adding another replaces it.
     */
    private OnSelectSexClickListener mOnSelectSexClickListener;

    public SelectPriceDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.room_dialog_switch_price;
    }

    @Override
    public void initView() {
        // Gravity and both cancel settings are applied in initView, so they take effect with the
        // dialog's setup.
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initData() {

    }

    @OnClick({R2.id.tv_price_define, R2.id.tv_cancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_price_define) {
            // With no listener set, confirming does nothing and the dialog stays open.
            if (this.mOnSelectSexClickListener != null) {
                // Sends a zero-based position, not an item's value; picking the third item sends
                // 2.
                mOnSelectSexClickListener.onConfirmClick(pickerView.getSelectedItemPosition());
                dismiss();
            }
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    public void addOnSelectSexClickListener(OnSelectSexClickListener listener) {
        this.mOnSelectSexClickListener = listener;
    }

    public interface OnSelectSexClickListener {
        void onConfirmClick(int price);
    }

    public void setData(List<T> userInfo) {
        // The selection callback is empty; the choice is read only on confirm through
        // getSelectedItemPosition().
        pickerView.setItems(userInfo, new PickerView.OnItemSelectedListener<T>() {
            @Override
            public void onItemSelected(T selected) {


            }
        });
    }

}
