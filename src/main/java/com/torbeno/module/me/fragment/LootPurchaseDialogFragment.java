/*
 * Dialog for exchanging a typed quantity into the loot currency while showing the current coin
 * balance. The balance is fetched from LootPurchasePresenter when data is initialised and again on
 * every resume, and getDiamondsSucess writes it into tv_balance. The confirm button reads the
 * trimmed input, stops with a toast when SpUtils.isInputCorrect flags it, and otherwise sends it
 * to exchangeDiamonds. On success the dialog posts LootChangeSucessEvent, requests the balance
 * again and empties the input, so the next exchange starts from a blank field.
 */
package com.torbeno.module.me.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torbeno.libcommon.bean.LootBalanceResp;
import com.torbeno.libcommon.bean.LootExChargeResp;
import com.torbeno.libcommon.event.LootChangeSucessEvent;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.dialog.NoBalanceDialog;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.base.BaseDialogFragment;
import com.torbeno.module.me.contacts.LootPurchaseContacts;
import com.torbeno.module.me.presenter.LootPurchasePresenter;

import org.greenrobot.eventbus.EventBus;

public class LootPurchaseDialogFragment extends BaseDialogFragment<LootPurchasePresenter> implements LootPurchaseContacts.View, DialogInterface {
    @BindView(R2.id.et_loot_custom)
    EditText et_loot_custom;
    @BindView(R2.id.tv_balance)
    TextView tv_balance;

    /**
     * Built once in initView; its exit button dismisses it.
     */
    private NoBalanceDialog noBalanceDialog;
    @Override
    protected void initData() {


        // First balance request; onResume sends another, so the balance is reloaded whenever the
        // dialog comes back to the foreground.
        MvpPre.getDiamonds();
    }

    @Override
    protected void initView(View view) {

        Window window = getDialog().getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);

        // The exit lambda refers to noBalanceDialog, which this statement assigns before any click
        // can reach the lambda.
        noBalanceDialog = new NoBalanceDialog.Builder(requireContext())
                .setOnExitListener(view1 -> noBalanceDialog.dismiss())
                .setOnRechargeListener(view1 -> goRecharge())
                .create();
        et_loot_custom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loot_purchase;
    }

    @Override
    protected LootPurchasePresenter bindPresenter() {
        return new LootPurchasePresenter(this, getActivity());
    }

    @OnClick(R2.id.ry_sure)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ry_sure) {
            // Trimmed so that surrounding spaces do not reach the presenter; for example, " 50 "
            // is sent as "50".
            String content=et_loot_custom.getText().toString().trim();

            // A true result blocks the request and shows a toast asking for the quantity.
            if(SpUtils.isInputCorrect(content)){
                ToastUtils.showShort("请输入兑换的数量");
                return;

            }

            // The amount goes to the presenter as the typed text, with no number parsing here.
            MvpPre.exchangeDiamonds(content);
        }
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
    @Override
    public void onResume() {
        super.onResume();
        MvpPre.getDiamonds();
    }

    @Override
    public void cancel() {
        dismiss();
    }

    @Override
    public void showLoadings(String tip) {

    }


    private void goRecharge(){

    }

    /**
     * 钻石兑换彩钻成功
     */
    @Override
    public void exchangeDiamondsSucess(LootExChargeResp data) {
        // The event is posted on the default EventBus for subscribers to react to the exchange.
        // The balance is then reloaded so that tv_balance shows the amount after the exchange.
        ToastUtils.showShort("兑换成功");
       LootChangeSucessEvent  lootChangeSucessEvent=new LootChangeSucessEvent();
        EventBus.getDefault().post(lootChangeSucessEvent);
        MvpPre.getDiamonds();
        et_loot_custom.setText("");
    }

    /**
     * 获取钻石我的钻石数量
     */
    @Override
    public void getDiamondsSucess(LootBalanceResp data) {
        // Uses the same check as the input: the label changes only when isInputCorrect returns
        // false for the money value, and otherwise keeps its previous text. When the value is
        // accepted, "120" is shown as "120金币".
        if(!SpUtils.isInputCorrect(data.getMoney())){
            tv_balance.setText(data.getMoney()+"金币");
        }

    }


}
