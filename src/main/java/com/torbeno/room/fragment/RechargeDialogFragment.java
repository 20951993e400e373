/*
 * Shows a bottom sheet of six fixed recharge amounts, and tapping a row records which amount is
 * chosen. The submit button then routes to the wallet page with that amount and closes the sheet.
 * initView gives each row a price label in the same order as AMOUNTS, and onViewClicked relies on
 * that order: row i of fields() stands for AMOUNTS[i]. No presenter is bound, so the only state is
 * the selected index.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.room.R2;
import com.torbeno.room.R;

/**
 * The in-room recharge sheet: six amounts; the chosen one is paid on the wallet page
 (/me/BalanceActivity, jumpType "03").
 */
public class RechargeDialogFragment extends BaseMvpDialogFragment<IPresenter> {


    @BindView(R2.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R2.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R2.id.ll_pay_field1)
    LinearLayout llPayField1;
    @BindView(R2.id.ll_pay_field2)
    LinearLayout llPayField2;
    @BindView(R2.id.ll_pay_field3)
    LinearLayout llPayField3;
    @BindView(R2.id.ll_pay_field4)
    LinearLayout llPayField4;
    @BindView(R2.id.ll_pay_field5)
    LinearLayout llPayField5;
    @BindView(R2.id.ll_pay_field6)
    LinearLayout llPayField6;
    @BindView(R2.id.tv_pay_submit)
    TextView tvPaySubmit;

    /**
     * Prices kept in step with fields(). Each one is shown with a ￥ prefix and is sent unchanged
     * as the money extra; for example, index 2 sends "68".
     */
    private static final String[] AMOUNTS = {"6", "30", "68", "128", "328", "648"};

    /**
     * Index into AMOUNTS of the tapped row. It is -1 until a row is tapped, and submit checks it
     * before routing.
     */
    private int selected = -1;

    public static RechargeDialogFragment newInstance() {
        return new RechargeDialogFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_recharge_dialog;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initDialogStyle(Window window) {
        // Pins the sheet to the bottom edge at full width, with its height taken from the content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns the rows in the same order as AMOUNTS, built from the bound views on each call.
     */
    private LinearLayout[] fields() {
        return new LinearLayout[]{llPayField1, llPayField2, llPayField3, llPayField4, llPayField5, llPayField6};
    }

    @Override
    protected void initView() {
        tvPayTitle.setText("充值");
        tvPayType.setText("请选择充值金额");
        tvPaySubmit.setText("立即充值");
        LinearLayout[] fields = fields();
        // Adds one price label per row, so the loop bound is the row count and AMOUNTS needs at
        // least as many entries as there are rows.
        for (int i = 0; i < fields.length; i++) {
            TextView label = new TextView(getContext());
            label.setText(String.format("￥%s", AMOUNTS[i]));
            fields[i].addView(label);
        }
    }

    @OnClick({R2.id.ll_pay_field1, R2.id.ll_pay_field2, R2.id.ll_pay_field3, R2.id.ll_pay_field4, R2.id.ll_pay_field5, R2.id.ll_pay_field6, R2.id.tv_pay_submit})
    public void onViewClicked(View view) {
        // Submit is handled first and returns, so the selection loop below only runs for the six
        // amount rows.
        if (view.getId() == R.id.tv_pay_submit) {
            if (selected < 0) {
                ToastUtils.show("请选择充值金额");
                return;
            }
            // Passes the chosen amount as a string together with the jump type, then dismisses
            // once navigation has been requested.
            ARouter.getInstance().build("/me/BalanceActivity")
                    .withString("jumpType", "03")
                    .withString("money", AMOUNTS[selected])
                    .navigation();
            dismiss();
            return;
        }
        // Marks only the tapped row as selected and clears the others. For example, tapping the
        // fourth row sets selected to 3, and the type line then shows the 128 amount.
        LinearLayout[] fields = fields();
        for (int i = 0; i < fields.length; i++) {
            fields[i].setSelected(fields[i] == view);
            if (fields[i] == view) {
                selected = i;
            }
        }
        tvPayType.setText(String.format("充值金额：￥%s", AMOUNTS[selected]));
    }
}
