/*
 * Shows, in a dialog, which room permissions the token's user holds. initView sets the title and
 * builds a RoomLineAdapter whose binder maps each RoomAuthModel.Auth to its name and a 有/无 value.
 * It attaches the adapter to the recycler and then requests roomAuth for this room, handing the
 * reply's list to that adapter.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.RoomAuthModel;

/**
 * What the signed-in user may do in the room (/api/room/roomAuth), one line per permission.
 */
public class RoomUserPermissionDialogFragment extends RoomBaseDialogFragment {

    RecyclerView mRecyclerView;
    TextView mTvTitle;

    public static RoomUserPermissionDialogFragment newInstance(String roomId) {
        RoomUserPermissionDialogFragment fragment = new RoomUserPermissionDialogFragment();
        fragment.setArguments(roomArgs(roomId));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_user_permission_dialog;
    }

    @Override
    protected void initView(View view) {
        mTvTitle.setText("我的权限");
        final RoomLineAdapter<RoomAuthModel.Auth> adapter = new RoomLineAdapter<>(new RoomLineAdapter.Binder<RoomAuthModel.Auth>() {
            @Override
            public String picture(RoomAuthModel.Auth item) {
                // Permissions carry no picture, so null is returned for every row.
                return null;
            }

            @Override
            public String title(RoomAuthModel.Auth item) {
                return item.getName();
            }

            @Override
            public String value(RoomAuthModel.Auth item) {
                // Only state 1 reads as 有; 0 or any other value shows 无.
                return item.getState() == 1 ? "有" : "无";
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        api().roomAuth(token(), roomId, new Call<RoomAuthModel>() {
            @Override
            public void onNext(RoomAuthModel model) {
                // The request starts only after the adapter is attached, so the reply always has a
                // list to fill.
                adapter.setNewData(model.getList());
            }
        });
    }
}
