/*
 * Builds a menu for one seat whose toggle labels come from the seat's state when the dialog was
 * made. Each tap calls the matching action on the room fragment, asking for the opposite of that
 * state, and then closes the menu.
 */
package com.mirovik.xqipao.utils.dialog.room;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.ui.room.fragment.BaseRoomFragment;

/**
 * A manager's menu for one seat of the app room: clear its heart value, clear all, ban its mic,
 * lock or open the seat, show or hide heart values, close. Each item runs through the seat
 * template (BaseRoomFragment) and closes the menu.
 */
public class RoomWheatDialog extends Dialog {

    TextView tvCleanXd;
    TextView tvForbidden;
    TextView tvSealingWheat;
    TextView tvClose;
    TextView tvShowXinDong;

    /**
     * These fields are a snapshot taken at construction; labels and toggles read only from it, so
     * a new dialog is needed to reflect later seat changes.
     */
    private final BaseRoomFragment room;
    private final String pitNumber;
    private final boolean locked;
    private final boolean shutup;
    private final boolean cardiacShown;

    public RoomWheatDialog(Context context, BaseRoomFragment room, String pitNumber, boolean locked, boolean shutup,
                           boolean cardiacShown) {
        super(context);
        this.room = room;
        this.pitNumber = pitNumber;
        this.locked = locked;
        this.shutup = shutup;
        this.cardiacShown = cardiacShown;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_room_wheat);
        ButterKnife.bind(this);
        tvCleanXd.setText("清除心动值");
        // Each toggle label offers the step that would undo the current state; for example, when
        // shutup is true the label offers lifting the mic ban.
        tvForbidden.setText(shutup ? "解除禁麦" : "禁麦");
        tvSealingWheat.setText(locked ? "解封麦位" : "封麦");
        tvShowXinDong.setText(cardiacShown ? "关闭心动值" : "开启心动值");
        tvClose.setText("取消");
    }

    /**
     * The requested value is always the inverse of the snapshot, e.g. locked true sends
     * closePit(pitNumber, false); any tapped id, known or not, ends in dismiss.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_clean_xd) {
            // Clears the heart value of this seat only, while tv_clean_xd_all clears the whole
            // room and tv_show_xindong switches display room-wide.
            room.clearCardiac(pitNumber);
        } else if (id == R.id.tv_clean_xd_all) {
            room.clearRoomCardiac();
        } else if (id == R.id.tv_forbidden) {
            room.shutUp(pitNumber, !shutup);
        } else if (id == R.id.tv_sealing_wheat) {
            room.closePit(pitNumber, !locked);
        } else if (id == R.id.tv_show_xindong) {
            room.setRoomCardiac(!cardiacShown);
        }
        dismiss();
    }
}
