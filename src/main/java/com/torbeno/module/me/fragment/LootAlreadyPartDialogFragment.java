/*
 * Shows a centered confirmation dialog with one confirm button and announces its closing by
 * posting a BetsSucessEvent on the default EventBus. The confirm button closes the dialog through
 * cancel, which maps the DialogInterface method onto dismiss. The event is posted from onDismiss,
 * so any way of closing the dialog posts it, not only the button. The LootPurchaseContacts.View
 * callbacks required by the shared presenter do nothing here.
 */
package com.torbeno.module.me.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import butterknife.OnClick;

import com.torbeno.libcommon.bean.LootBalanceResp;
import com.torbeno.libcommon.bean.LootExChargeResp;
import com.torbeno.libcommon.event.BetsSucessEvent;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.base.BaseDialogFragment;
import com.torbeno.module.me.contacts.LootPurchaseContacts;
import com.torbeno.module.me.presenter.LootPurchasePresenter;

import org.greenrobot.eventbus.EventBus;

public class LootAlreadyPartDialogFragment extends BaseDialogFragment<LootPurchasePresenter> implements LootPurchaseContacts.View, DialogInterface {


    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {

        // The transparent window background lets the layout's own shape show without the default
        // dialog frame, and the gravity keeps the dialog in the middle of the screen.
        Window window = getDialog().getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_already_part;
    }

    @Override
    protected LootPurchasePresenter bindPresenter() {
        return new LootPurchasePresenter(this, getActivity());
    }



    @OnClick(R2.id.ry_sure)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ry_sure) {
            // Closing runs onDismiss, which tells the listeners.
            cancel();
        }
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        // super.onDismiss runs first, so the fragment's own dismissal handling is complete before
        // the event is posted.
        super.onDismiss(dialog);
        LogUtils.d("info","xyz_wwww===============");
        BetsSucessEvent betsSucessEvent = new BetsSucessEvent();
        EventBus.getDefault().post(betsSucessEvent);
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Implements DialogInterface.cancel by dismissing, so cancel and dismiss both end in the same
     * onDismiss path.
     */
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

    }

    /**
     * 获取钻石我的钻石数量
     */
    @Override
    public void getDiamondsSucess(LootBalanceResp data) {

    }


}
