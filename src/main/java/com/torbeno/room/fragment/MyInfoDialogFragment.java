/*
 * Shows the current user's own card in a room as a bottom sheet and acts on it. newInstance packs
 * the room id, the user id and whether the user sits on a mic into arguments, which initArgs reads
 * back. In initView, the mic flag decides whether the leave-mic and keep-seat controls show.
 * initData asks UserInfoDialogPresenter for the profile, which comes back through setUserInfo. A
 * click either posts a UserDownWheatEvent, opens the gift dialog, or calls the keep-seat endpoint,
 * and every handled click closes this dialog.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.room.R;
import com.torbeno.room.R2;


import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.bean.RoomUserInfoResp;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.room.contacts.UserInfoDialogContacts;
import com.torbeno.room.event.UserDownWheatEvent;
import com.torbeno.room.presenter.UserInfoDialogPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * The own card in a room: name and id, leave the mic, the own gifts, and keep the own seat
 * ("permanent", POST /api/room/fixed).
 */
public class MyInfoDialogFragment extends BaseMvpDialogFragment<UserInfoDialogPresenter> implements UserInfoDialogContacts.View {


    @BindView(R2.id.iv_dialog_user_war)
    ImageView ivDialogUserWar;
    @BindView(R2.id.tv_dialog_user_name)
    TextView tvDialogUserName;
    @BindView(R2.id.iv_dialog_user_label)
    ImageView ivDialogUserLabel;
    @BindView(R2.id.iv_dialog_user_labe2)
    ImageView ivDialogUserLabe2;
    @BindView(R2.id.tv_dialog_user_id)
    TextView tvDialogUserId;
    @BindView(R2.id.cl_11)
    ConstraintLayout cl11;
    @BindView(R2.id.iv_dialog_user_grade_label)
    ImageView ivDialogUserGradeLabel;
    @BindView(R2.id.cl_dialog_user_bg)
    ConstraintLayout clDialogUserBg;
    @BindView(R2.id.cl_parent)
    ConstraintLayout clParent;
    @BindView(R2.id.iv_dialog_down_wheat)
    ImageView ivDialogDownWheat;
    @BindView(R2.id.iv_dialog_user_gifts)
    ImageView ivDialogUserGifts;
    @BindView(R2.id.iv_dialog_permanent)
    ImageView iv_dialog_permanent;
    @BindView(R2.id.tv_dialog_permanent)
    TextView tv_dialog_permanent;
    @BindView(R2.id.tv_dialog_down_wheat)
    TextView tvDialogDownWheat;
    @BindView(R2.id.tv_dialog_user_gifts)
    TextView tvDialogUserGifts;
    @BindView(R2.id.riv_dialog_user_pic)
    RoundedImageView rivDialogUserPic;
    @BindView(R2.id.ly_permanent)
    LinearLayout ly_permanent;


    private String roomId;
    private String userId;
    private boolean onWheat;

    /**
     * These keys must match the ones read in initArgs.
     */
    public static MyInfoDialogFragment newInstance(String roomId, String userId, boolean onWheat) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("userId", userId);
        bundle.putBoolean("onWheat", onWheat);
        MyInfoDialogFragment fragment = new MyInfoDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        roomId = bundle.getString("roomId");
        userId = bundle.getString("userId");
        onWheat = bundle.getBoolean("onWheat");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_my_info_dialog;
    }

    @Override
    protected UserInfoDialogPresenter bindPresenter() {
        // The presenter reports back through the View methods below: setUserInfo, followSuccess
        // and operationSuccess.
        return new UserInfoDialogPresenter(this, getActivity());
    }

    @Override
    protected void initDialogStyle(Window window) {
        // Docks the dialog at the bottom at full width, with its height taken from the content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        tvDialogDownWheat.setText("下麦");
        tvDialogUserGifts.setText("礼物");
        tv_dialog_permanent.setText("固定麦位");
        // Off the mic there is nothing to leave or keep, so the leave-mic entry and the keep-seat
        // row are hidden; of these, only the text view and the row are click targets.
        tvDialogDownWheat.setVisibility(onWheat ? View.VISIBLE : View.GONE);
        ivDialogDownWheat.setVisibility(onWheat ? View.VISIBLE : View.GONE);
        ly_permanent.setVisibility(onWheat ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // Runs once the view is ready; the answer arrives later in setUserInfo.
        MvpPre.getUserInfo(roomId, userId);
    }

    @Override
    public void setUserInfo(RoomUserInfoResp info) {
        tvDialogUserName.setText(info.getNickname());
        // For example, user id 1234 shows as "ID:1234".
        tvDialogUserId.setText(String.format("ID:%s", info.getUser_id()));
        ImageUtils.loadHeadCC(info.getHead_picture(), rivDialogUserPic);
    }

    @OnClick({R2.id.tv_dialog_down_wheat, R2.id.tv_dialog_user_gifts, R2.id.riv_dialog_user_pic, R2.id.ly_permanent})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_dialog_down_wheat) {
            // The room id travels with the event; whichever screen subscribes does the leaving,
            // while this dialog only closes.
            EventBus.getDefault().post(new UserDownWheatEvent(roomId));
            dismiss();
        } else if (id == R.id.tv_dialog_user_gifts) {
            // The gift dialog is shown through this dialog's fragment manager before this one is
            // dismissed, with null passed as its second argument.
            RoomGiftDialogFragment.newInstance(roomId, (String) null).show(getFragmentManager(), "RoomGiftDialogFragment");
            dismiss();
        } else if (id == R.id.riv_dialog_user_pic) {
            dismiss();
        } else if (id == R.id.ly_permanent) {
            // NewApi.fixed sends the room id in its "token" field and the user in "user_id".
            NewApi.getInstance().fixed(roomId, userId, new BaseObserver<String>() {
                @Override
                public void onNext(String s) {
                }

                @Override
                public void onComplete() {
                    // The toast comes from onComplete rather than onNext, so it shows only when
                    // the call finishes; onNext ignores the response body.
                    ToastUtils.show("已固定麦位");
                }
            });
            // Closes right away without waiting for the request; the observer still receives the
            // outcome afterwards.
            dismiss();
        }
    }

    @Override
    public void followSuccess(boolean follow) {
    }

    @Override
    public void operationSuccess() {
        // Closes the card once the presenter reports a finished operation.
        dismiss();
    }
}
