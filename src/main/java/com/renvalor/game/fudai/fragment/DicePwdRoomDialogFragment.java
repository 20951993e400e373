/*
 * Dialog that asks for a password to join an existing dice game room. The caller supplies roomId
 * and gameRoomId through setters. The confirm button reads the entry from the GridPasswordView,
 * opens /moduleRoom/DiceGameActivity through ARouter with indexType "02", and then dismisses the
 * dialog. joinDiceRoomSucess opens the same screen from a DiceRoomResp, taking the password from
 * the response instead of from the input.
 */
package com.renvalor.game.fudai.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.jungly.gridpasswordview.GridPasswordView;
import com.torbeno.libcommon.bean.DiceRoomResp;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.contacts.DicePwdRoomContacts;
import com.renvalor.game.fudai.presenter.DicePwdRoomPresenter;

/**
 * 筛子房间密码
 */
public class DicePwdRoomDialogFragment extends BaseDialogFragment<DicePwdRoomPresenter> implements DicePwdRoomContacts.View, DialogInterface {

    /**
     * Both ids come from the caller and are passed unchanged as navigation extras; either one
     * stays null if its setter was not called.
     */
    private String roomId;
    private String gameRoomId;

    @BindView(R.id.gpv_pswView)
    GridPasswordView gpvPswView;
    @BindView(R.id.ed_pw_sub_icon_layout)
    LinearLayout edPwSubIconLayout;
    @BindView(R.id.ry_sure)
    RelativeLayout ry_sure;

    @Override
    protected void initView(View view) {

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_dice_pwd_room;
    }

    @Override
    protected DicePwdRoomPresenter bindPresenter() {
        return new DicePwdRoomPresenter(this, getActivity());
    }

    @OnClick({R.id.ry_sure})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ry_sure) {
            LogUtils.d("info","hjw_room_id_k1================" + roomId);
            LogUtils.d("info","hjw_room_gameRoomId_k2================" + gameRoomId);

            String pwd = gpvPswView.getPassWord();
            // If SpUtils.isInputCorrect returns true for the entered text, a toast asks for the
            // password and the dialog stays open.
            if (SpUtils.isInputCorrect(pwd)){
                ToastUtils.showShort("请输入密码");
                return;
            }

            // The typed password goes straight into the password extra alongside both ids; this
            // path makes no presenter call.
            ARouter.getInstance()
                    .build("/moduleRoom/DiceGameActivity")
                    .withString("roomId", roomId)
                    .withString("gameRoomId", gameRoomId)
                    .withString("password", pwd)
                    .withString("indexType", "02")
                    .navigation();

            // The dialog is dismissed only after navigation is requested, so a rejected entry
            // leaves it open for another try.
            cancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void showLoadings(String loadings) {

    }

    public void setGameRoomId(String gameRoomId) {
        this.gameRoomId = gameRoomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * The password extra is the response's password when SpUtils.isInputCorrect returns false for
     * it, and an empty string otherwise. The ids and indexType "02" are the same in both branches,
     * and the dialog is dismissed afterwards either way.
     */
    @Override
    public void joinDiceRoomSucess(DiceRoomResp roomResp) {

        if (!SpUtils.isInputCorrect(roomResp.getPassword())) {
            ARouter.getInstance()
                    .build("/moduleRoom/DiceGameActivity")
                    .withString("roomId", roomId)
                    .withString("gameRoomId", gameRoomId)
                    .withString("password", roomResp.getPassword())
                    .withString("indexType", "02")
                    .navigation();

        } else {
            ARouter.getInstance()
                    .build("/moduleRoom/DiceGameActivity")
                    .withString("roomId", roomId)
                    .withString("gameRoomId", gameRoomId)
                    .withString("password", "")
                    .withString("indexType", "02")
                    .navigation();
        }

        cancel();

    }

    /**
     * DialogInterface.cancel is implemented as a plain dismiss; both the confirm button and the
     * success callback close the dialog through it.
     */
    @Override
    public void cancel() {
        dismiss();
    }
}
