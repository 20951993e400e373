/*
 * Acts on the room's mic queue through the api, token and roomId helpers of
 * RoomBaseDialogFragment. Joining sends the seat number straight away. Leaving first fetches the
 * whole queue to find this user's entry id, then deletes that entry and closes the dialog.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.os.Bundle;
import android.view.View;

import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.ApplyWheatWaitModel;
import com.mirovik.xqipao.data.RowWheatModel;

import java.util.List;

/**
 * The user's own place in the mic queue: join the queue for a seat (tv_up_wheat,
 * /api/room/applyWheatWait) or leave it (tv_remove, /api/room/deleteApply with the user's entry).
 */
public class HoldingWheatFragment extends RoomBaseDialogFragment {

    /**
     * Taken from the arguments as given; null when none was passed.
     */
    private String pitNumber;

    public static HoldingWheatFragment newInstance(String roomId, String pitNumber) {
        HoldingWheatFragment fragment = new HoldingWheatFragment();
        Bundle args = roomArgs(roomId);
        args.putString("pitNumber", pitNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_holding_wheat;
    }

    @Override
    protected void initView(View view) {
        // Read in initView, so it is set only once the view exists.
        pitNumber = getArguments() == null ? null : getArguments().getString("pitNumber");
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_up_wheat) {
            // DataSource names these (token, pit_id, user_id); /api/room/applyWheatWait's fields are (token, room_id, pit_number).
            api().applyWheatWait(token(), roomId, pitNumber, new Call<ApplyWheatWaitModel>() {
                @Override
                public void onNext(ApplyWheatWaitModel model) {
                    // The dialog stays open after joining; only leaving closes it.
                    ToastUtils.showShort("已加入排麦");
                }
            });
        } else if (view.getId() == R.id.tv_remove) {
            api().applyWheatList(token(), roomId, new Call<List<RowWheatModel>>() {
                @Override
                public void onNext(List<RowWheatModel> list) {
                    // If selfId is null, no entry matches, so nothing is deleted and the dialog
                    // stays open.
                    String self = selfId();
                    for (RowWheatModel item : list) {
                        // Calling equals on self means an entry with a null user_id is skipped
                        // rather than throwing.
                        if (self != null && self.equals(item.getUser_id())) {
                            api().deleteApply(token(), item.getId(), roomId, new Call<String>() {
                                @Override
                                public void onNext(String s) {
                                    ToastUtils.showShort("已取消排麦");
                                    dismissAllowingStateLoss();
                                }
                            });
                            // Stops at the first match, so at most one delete request is sent.
                            return;
                        }
                    }
                }
            });
        }
    }
}
