/*
 * Shown as an activity. It fills the field with the current name, and on confirm it posts the
 * trimmed text as an UpdateRoomName event and closes. Cancel closes without posting anything.
 */
package com.torbeno.room.dialog;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.torbeno.room.R;
import com.torbeno.room.bean.UpdateRoomName;

import org.greenrobot.eventbus.EventBus;

/**
 * Renaming a room (/room/editRoomName, extra roomName), shown as a dialog: the new name goes back
 * to the room's settings as UpdateRoomName.
 */
@Route(path = "/room/editRoomName")
public class ModifyRoomNameDialog extends AppCompatActivity {

    private EditText etRoomName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_dialog_modify_room_name);
        etRoomName = findViewById(R.id.et_room_name);
        // If the extra is missing, the field starts empty and no selection is set.
        String roomName = getIntent().getStringExtra("roomName");
        if (roomName != null) {
            etRoomName.setText(roomName);
            // Puts the cursor after the prefilled name so typing appends to it.
            etRoomName.setSelection(roomName.length());
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a name of only spaces count as empty, so it is rejected below.
                String name = etRoomName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("请输入房间名称");
                    return;
                }
                // Posting comes before finish so the event is already sent when the activity goes
                // away. An empty name returns earlier with a toast asking for a name, and the
                // dialog stays open.
                EventBus.getDefault().post(new UpdateRoomName(name));
                finish();
            }
        });
    }
}
