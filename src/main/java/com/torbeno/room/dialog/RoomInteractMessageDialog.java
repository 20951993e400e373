/*
 * Dialog that only gives BaseDialog its layout resource and logs once when it is built; its view
 * and data hooks do nothing, so the layout appears exactly as inflated.
 */
package com.torbeno.room.dialog;

import android.content.Context;
import android.util.Log;

import com.torbeno.libcommon.widget.dialog.BaseDialog;
import com.torbeno.room.R;

/**
 * 描述：派对房间消息互动弹框
 */
public class RoomInteractMessageDialog extends BaseDialog {

    private static final String TAG = "RoomInteractMessage";

    public RoomInteractMessageDialog(Context context) {
        super(context);
        // Logged from the constructor, so it fires each time an instance is created, even if it is
        // never shown.
        Log.d(TAG, "(Start)启动了===========================RoomInteractMessageDialog");

    }

    @Override
    public int getLayout() {
        return R.layout.room_dialog_interact_message_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
