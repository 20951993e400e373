/*
 * Lists a room's backgrounds in a three-column grid and keeps the last tapped one as the
 * selection. A tap stores the item, redraws the grid so only that tile is highlighted, and posts
 * the item on the default EventBus. The action button sends the chosen picture for the room id
 * taken from the arguments. When that request completes, it posts UpdateRoom so the room reloads,
 * then closes. initData fills the grid from the server once, and both requests use the same room
 * id.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.view.Window;
import android.view.WindowManager;
import butterknife.BindView;
import butterknife.OnClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.bean.RoomBgBean;
import com.torbeno.room.bean.UpdateRoom;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * The room's background picker: a tap previews a background in the room (RoomBgBean post),
 * tv_action sets it for everyone (POST /api/room/editBackground).
 */
public class RoomBackgroundDialogFragment extends BaseMvpDialogFragment<IPresenter> {


    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    private String roomId;
    /**
     * Item last tapped. convert compares it by reference, so it only highlights an object that is
     * still in the adapter's current data.
     */
    private RoomBgBean selected;
    private final BaseQuickAdapter<RoomBgBean, BaseViewHolder> adapter = new BaseQuickAdapter<RoomBgBean, BaseViewHolder>(R.layout.room_item_background) {
        @Override
        protected void convert(BaseViewHolder helper, RoomBgBean item) {
            ImageUtils.loadImageView(item.getPicture(), (ImageView) helper.getView(R.id.iv_bg));
            // Every bound tile sets this flag, so tiles other than the selected item always have
            // their highlight cleared.
            helper.itemView.setSelected(item == selected);
        }
    };

    /**
     * Stores the room id under the key that initArgs reads back.
     */
    public static RoomBackgroundDialogFragment newInstance(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        RoomBackgroundDialogFragment fragment = new RoomBackgroundDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        roomId = bundle.getString("roomId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_room_background_dialog;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initDialogStyle(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        // The grid has three columns, and each tile is inflated from the background item layout.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The item is taken by adapter position, so it is the object later sent by the
                // action button.
                selected = adapter.getItem(position);
                // Redraws every tile so the previous selection loses its highlight.
                adapter.notifyDataSetChanged();
                // Posts the item itself on the default bus, before anything is saved on the
                // server.
                EventBus.getDefault().post(selected);
            }
        });
    }

    @Override
    protected void initData() {
        ApiClient.getInstance().roomBackground(roomId, new BaseObserver<List<RoomBgBean>>() {
            @Override
            public void onNext(List<RoomBgBean> list) {
                // Replaces the grid's data with the fetched list. A selection stored earlier is
                // only highlighted again if the same object appears in it.
                adapter.setNewData(list);
            }
        });
    }

    @OnClick({R2.id.tv_action})
    public void onViewClicked() {
        // Stops a submit when no tile has been tapped yet; a toast asks the user to pick a
        // background.
        if (selected == null) {
            ToastUtils.show("请选择背景");
            return;
        }
        // Sends the picture url of the selected item, not its position, together with the room id.
        ApiClient.getInstance().editBackground(roomId, selected.getPicture(), new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
            }

            // The toast, the UpdateRoom post and the dismiss run in onComplete, so they happen
            // only after the request stream finishes; the returned string is ignored.
            @Override
            public void onComplete() {
                ToastUtils.show("背景已更换");
                EventBus.getDefault().post(new UpdateRoom());
                dismiss();
            }
        });
    }
}
