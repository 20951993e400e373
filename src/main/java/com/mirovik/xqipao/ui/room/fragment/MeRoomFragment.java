/*
 * One request fills the whole screen: the owned room on top and the managed rooms in the list. The
 * owned room is kept in myRoom so a tap on rl_me can enter it. Rows map cover, name and online
 * count through RoomLineAdapter's Binder. Pull-to-refresh repeats the same load and ends the
 * refresh when the answer arrives. Entering a room routes by path with the room id as the only
 * extra.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.xqipao.data.ManageRoomModel;
import com.mirovik.xqipao.data.MyManageRoomModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * "My rooms" (/api/room/manage): the room the user owns on top (rl_me), the rooms they manage
 * below. A tap enters the room (/room/LiveRoomActivity).
 */
public class MeRoomFragment extends RoomBaseDialogFragment {

    RecyclerView recyclerview;
    SmartRefreshLayout smartRefreshLayout;
    RoundedImageView riv;
    TextView tvRoomName;
    TextView tvIdentity;
    TextView tvJostNum;
    RelativeLayout rlMe;

    /**
     * Null when the user owns no room; rl_me is then hidden and taps on it are ignored.
     */
    private ManageRoomModel myRoom;
    private RoomLineAdapter<ManageRoomModel> adapter;

    public static MeRoomFragment newInstance() {
        return new MeRoomFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_room;
    }

    @Override
    protected void initView(View view) {
        adapter = new RoomLineAdapter<>(new RoomLineAdapter.Binder<ManageRoomModel>() {
            @Override
            public String picture(ManageRoomModel item) {
                return item.getRoom_cover();
            }

            @Override
            public String title(ManageRoomModel item) {
                return item.getRoom_name();
            }

            @Override
            public String value(ManageRoomModel item) {
                // The online count fills the row's value column.
                return item.getOnline_num();
            }
        });
        adapter.setOnRowClick(new RoomLineAdapter.OnRowClick<ManageRoomModel>() {
            @Override
            public void onRowClick(ManageRoomModel item, int position) {
                enter(item);
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(adapter);
        rlMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards taps made before the first answer, or when the user owns no room.
                if (myRoom != null) {
                    enter(myRoom);
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });
        // The first load runs here, the same call a pull-to-refresh makes.
        load();
    }

    private void load() {
        // Always asks for page 1, so each refresh replaces the list rather than paging it.
        api().manageRoom(1, new Call<MyManageRoomModel>() {
            @Override
            public void onNext(MyManageRoomModel model) {
                myRoom = model.getMy_room();
                rlMe.setVisibility(myRoom == null ? View.GONE : View.VISIBLE);
                if (myRoom != null) {
                    tvRoomName.setText(myRoom.getRoom_name());
                    tvJostNum.setText(myRoom.getOnline_num());
                    ImageLoader.loadHead(getContext(), riv, myRoom.getRoom_cover());
                }
                // The identity line is set whether or not the user owns a room.
                tvIdentity.setText(model.getIdentity());
                adapter.setNewData(model.getList());
                // The refresh spinner stops only here, after data has arrived.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void enter(ManageRoomModel room) {
        ARouter.getInstance().build("/room/LiveRoomActivity").withString("roomId", room.getRoom_id()).navigation();
    }
}
