/*
 * Shows a centered dialog with a transparent window background. Its two buttons either close it or
 * open a DiceRoomGiftDialogFragment for the stored gift id. setGift_id() must be called before the
 * confirm button is tapped, or the nested dialog receives null. Every dismissal, whether through
 * the cancel button or any other path that dismisses the dialog, posts a LootReceiveEvent on the
 * default EventBus.
 */
package com.torbeno.room.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import butterknife.OnClick;

import com.torbeno.libcommon.event.LootReceiveEvent;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.room.R;
import com.torbeno.room.R2;
import com.torbeno.room.base.BaseDialogFragment;
import com.torbeno.room.contacts.NoBuyContacts;
import com.torbeno.room.presenter.NoBuyPresenter;
import com.renvalor.game.fudai.fragment.DiceRoomGiftDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class NoBuyDialogFragment extends BaseDialogFragment<NoBuyPresenter> implements NoBuyContacts.View, DialogInterface {

    /**
     * Null until setGift_id() is called; it is passed unchanged to the nested dialog.
     */
    private String gift_id;

    @Override
    protected void initView(View view) {
        // Logs the gift id as it stands during view setup, so the log shows null if setGift_id()
        // has not been called yet.
        LogUtils.d("info", "hjw_gd5=============" + gift_id);
        // initView uses getDialog() directly, so it relies on the fragment being shown as a
        // dialog. The window's default background is replaced with a transparent one.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_no_buy;
    }

    @Override
    protected NoBuyPresenter bindPresenter() {
        return new NoBuyPresenter(this,getActivity());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoadings(String title) {

    }


    @OnClick({R2.id.ry_cancle,R2.id.ry_sure})
    public void onViewClicked(View view) {
        int id = view.getId();
        // cancel() goes through dismiss(), so this path also reaches onDismiss and posts the
        // event.
        if (id == R.id.ry_cancle) {
            cancel();
        } else if (id == R.id.ry_sure) {
            // The nested dialog is shown through the child fragment manager, so it belongs to this
            // fragment, and this dialog is not dismissed here.
            DiceRoomGiftDialogFragment mDiceRoomGiftDialogFragment = new DiceRoomGiftDialogFragment();
            mDiceRoomGiftDialogFragment.setGiftId(gift_id);
            mDiceRoomGiftDialogFragment.setType("01");
            mDiceRoomGiftDialogFragment.show(getChildFragmentManager());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The event is posted after the base dismissal handling, for every dismissal and not just
        // the cancel button.
        LootReceiveEvent lootReceiveEvent = new LootReceiveEvent();
        EventBus.getDefault().post(lootReceiveEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void cancel() {
        dismiss();
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

}
