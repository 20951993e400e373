/*
 * Dialog for creating a dice game room in one of two modes: public, or private with a password.
 * Taps on the two mode rows set the type field, swap the image levels of the mode icons and show
 * or hide the password row. The create button checks the chosen mode and the password, then asks
 * the presenter MvpPre to create the room. When createDiceRoomSucess is later called with a
 * DiceRoomResp, it opens the dice game screen through ARouter, using roomId from setRoomId and the
 * dice code from the response, and then dismisses the dialog.
 */
package com.renvalor.game.fudai.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.torbeno.libcommon.bean.DiceRoomResp;
import com.torbeno.libcommon.utils.SpUtils;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.contacts.DiceCreateRoomContacts;
import com.renvalor.game.fudai.presenter.DiceCreateRoomPresenter;

/**
 * 筛子创建房间
 */
public class DiceCreateRoomDialogFragment extends BaseDialogFragment<DiceCreateRoomPresenter> implements DiceCreateRoomContacts.View, DialogInterface {

    /**
     * Selected mode: 0 for none, 1 for public, 2 for private. It is read when create is tapped and
     * again in createDiceRoomSucess to choose which password to pass on.
     */
    private int type = 0;

    @BindView(R.id.iv_public)
    ImageView iv_public;
    @BindView(R.id.iv_private)
    ImageView iv_private;
    @BindView(R.id.rl_pwd)
    RelativeLayout rl_pwd;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.iv_create)
    ImageView iv_create;

    /**
     * Set by setRoomId and forwarded unchanged as the roomId extra; it stays null if setRoomId is
     * never called.
     */
    private String roomId;

    @Override
    protected void initView(View view) {

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);

        // Public is the default mode, so create works without a mode tap; the private icon's level
        // and the password row keep whatever the layout defines.
        type = 1;
        iv_public.setImageLevel(1);

        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_dice_create_room;
    }

    @Override
    protected DiceCreateRoomPresenter bindPresenter() {
        return new DiceCreateRoomPresenter(this, getActivity());
    }


    @OnClick({R.id.ly_public, R.id.ly_private, R.id.iv_create})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ly_public) {
            type = 1;
            iv_public.setImageLevel(1);
            iv_private.setImageLevel(0);

            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when
            // the mode changes.
            rl_pwd.setVisibility(View.INVISIBLE);

        } else if (i == R.id.ly_private) {
            type = 2;
            iv_public.setImageLevel(0);
            iv_private.setImageLevel(1);
            rl_pwd.setVisibility(View.VISIBLE);


        } else if (i == R.id.iv_create) {
            // Mode 0 means no mode is chosen; the toast asks for a game mode and no room is
            // requested.
            if (type == 0) {
                ToastUtils.showShort("请选择游戏模式");
                return;
            }

            if (type == 1) {
                // Public rooms are requested with two empty strings; the second argument is the
                // slot that carries the password for private rooms.
                MvpPre.createDiceRoom("", "");

            } else if (type == 2) {
                // Surrounding spaces are trimmed first, so " 1234 " becomes "1234" and passes the
                // length check below.
                String pwd = et_password.getText().toString().trim();
                // If SpUtils.isInputCorrect returns true for the trimmed text, a toast asks for a
                // 4-character password and nothing is sent.
                if (SpUtils.isInputCorrect(pwd)) {
                    ToastUtils.showShort("请设置4位密码");
                    return;
                }

                // Only exactly four characters are accepted; "123" or "12345" shows this toast and
                // stops.
                if (pwd.length() != 4) {
                    ToastUtils.showShort("请设置正确的密码");
                    return;
                }

                MvpPre.createDiceRoom("", pwd);
            }
        }
    }

    /**
     * Must be called before the create succeeds, or the roomId extra sent to the game screen is
     * null.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void showLoadings(String loadings) {

    }

    /**
     * Both branches open /moduleRoom/DiceGameActivity with the same roomId, the response's dice
     * code and indexType "01". They differ only in the password extra: empty for public, and the
     * response's password (not the typed one) for private. If type is neither 1 nor 2, no screen
     * opens, but the dialog is still dismissed.
     */
    @Override
    public void createDiceRoomSucess(DiceRoomResp roomResp) {

        if (type == 1) {
            ARouter.getInstance()
                    .build("/moduleRoom/DiceGameActivity")
                    .withString("roomId", roomId)
                    .withString("gameRoomId", roomResp.getDice_code())
                    .withString("password", "")
                    .withString("indexType", "01")
                    .navigation();

        } else if (type == 2) {
            ARouter.getInstance()
                    .build("/moduleRoom/DiceGameActivity")
                    .withString("roomId", roomId)
                    .withString("gameRoomId", roomResp.getDice_code())
                    .withString("password", roomResp.getPassword())
                    .withString("indexType", "01")
                    .navigation();
        }

        cancel();
    }

    /**
     * DialogInterface.cancel is implemented as a plain dismiss, so the success callback and any
     * other caller close the dialog the same way.
     */
    @Override
    public void cancel() {
        dismiss();
    }
}
