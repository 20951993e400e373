/*
 * Shows the room a user owns, or an empty state when there is none. initView first shows the empty
 * state. initData fetches the room once through GuildApiClient and re-renders with the reply
 * through showRoom, which also remembers it for onClick. The request's subscription is cleared
 * when the view is destroyed.
 */
package com.torbeno.module.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.api.GuildApiClient;
import com.torbeno.module.me.bean.UserRoomResp;

import butterknife.BindView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 房间 tab of the user homepage: the room the user owns (cover, host avatar, type icon, name,
 * popularity, live mark) or an empty state; tapping the card enters the room.
 */
public class UserRoomFragment extends BaseMvpFragment<IPresenter> {

    @BindView(R2.id.riv_room)
    RoundedImageView rivRoom;
    @BindView(R2.id.iv_host)
    ImageView ivHost;
    @BindView(R2.id.tv_popularity)
    TextView tvPopularity;
    @BindView(R2.id.iv_room_type)
    ImageView ivRoomType;
    @BindView(R2.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R2.id.tv_liveing)
    TextView tvLiveing;
    @BindView(R2.id.rl_room)
    RelativeLayout rlRoom;
    @BindView(R2.id.rl_room_null)
    RelativeLayout rlRoomNull;
    @BindView(R2.id.iv_play)
    ImageView ivPlay;

    private String userId;
    /**
     * The room last shown, read by onClick. It stays null until a reply with data arrives.
     */
    private UserRoomResp room;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static UserRoomFragment newInstance(String userId) {
        UserRoomFragment fragment = new UserRoomFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        userId = bundle.getString("userId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_user_room;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Start on the empty card so nothing half-filled shows while the request is pending.
        showRoom(null);
    }

    @Override
    protected void initData() {
        GuildApiClient.getInstance().userRoom(userId, new BaseObserver<UserRoomResp>(false) {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(UserRoomResp resp) {
                // Re-renders with the reply. A null reply or one without a room id keeps the empty
                // card.
                showRoom(resp);
            }
        });
    }

    private void showRoom(UserRoomResp resp) {
        room = resp;
        // A room counts as present only when it has a non-empty room id. Other fields alone do not
        // make the card visible.
        boolean has = resp != null && !TextUtils.isEmpty(resp.getRoom_id());
        rlRoom.setVisibility(has ? View.VISIBLE : View.GONE);
        rlRoomNull.setVisibility(has ? View.GONE : View.VISIBLE);
        if (!has) {
            return;
        }
        ImageUtils.loadCenterCrop(resp.getRoom_picture(), rivRoom);
        ImageUtils.loadHeadCC(resp.getHead_picture(), ivHost);
        ImageUtils.loadImageView(resp.getLabel_icon(), ivRoomType);
        tvRoomName.setText(resp.getRoom_name());
        tvPopularity.setText(resp.getPopularity());
        // Only is_live equal to 1 shows the live label and the play icon. Any other value hides
        // both.
        boolean live = resp.getIs_live() == 1;
        tvLiveing.setVisibility(live ? View.VISIBLE : View.GONE);
        ivPlay.setVisibility(live ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing until a room with an id has been shown. Otherwise it routes to the live room
     * with that id as "roomId".
     */
    public void onClick(View view) {
        if (room == null || TextUtils.isEmpty(room.getRoom_id())) {
            return;
        }
        ARouter.getInstance().build("/room/LiveRoomActivity")
                .withString("roomId", room.getRoom_id())
                .navigation();
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending room request so showRoom never runs against unbound views.
        disposables.clear();
        super.onDestroyView();
    }
}
