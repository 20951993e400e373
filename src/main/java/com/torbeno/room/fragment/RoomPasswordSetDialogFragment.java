/*
 * Shows a centered password dialog in one of two modes, chosen by the type argument. In input
 * mode, the typed password goes to listeners in a PasswordInputEvent and the dialog closes at
 * once, with no server call here. In set mode, the password goes to ApiClient.updatePassword. Only
 * when that request completes does the dialog show a toast, post the password as a String and an
 * UpdateRoom event, and close.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.hjq.toast.ToastUtils;
import com.jungly.gridpasswordview.GridPasswordView;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.bean.UpdateRoom;
import com.torbeno.room.event.PasswordInputEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * Password of a room: TYPE_INPUT asks for the password of a locked room (PasswordInputEvent), TYPE_SET
 * lets the owner set a new one (POST /api/room/updatePassword; an empty one makes the room public).
 */
public class RoomPasswordSetDialogFragment extends BaseMvpDialogFragment<IPresenter> {


    @BindView(R2.id.tx_title)
    TextView txTitle;
    @BindView(R2.id.use_hint_txt)
    TextView useHintTxt;
    @BindView(R2.id.gpv_pswView)
    GridPasswordView gpvPswView;
    @BindView(R2.id.ed_pw_sub_icon_layout)
    LinearLayout edPwSubIconLayout;
    @BindView(R2.id.bt_pw)
    Button btPw;

    public static final int TYPE_INPUT = 1;
    public static final int TYPE_SET = 2;

    /**
     * Room whose password is changed; only set mode reads it.
     */
    private String roomId;
    private int type;

    public static RoomPasswordSetDialogFragment newInstance(String roomId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putInt("type", type);
        RoomPasswordSetDialogFragment fragment = new RoomPasswordSetDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        roomId = bundle.getString("roomId");
        // A missing type falls back to input mode. Any value other than TYPE_INPUT acts as set
        // mode, both in the labels chosen by initView and in the click handler.
        type = bundle.getInt("type", TYPE_INPUT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_room_password_set_dialog;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initDialogStyle(Window window) {
        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected void initView() {
        // Only the texts differ between modes; the same layout and grid view serve both.
        if (type == TYPE_INPUT) {
            txTitle.setText("请输入房间密码");
            useHintTxt.setText("该房间已上锁");
            btPw.setText("进入房间");
        } else {
            txTitle.setText("设置房间密码");
            useHintTxt.setText("不输入密码则取消上锁");
            btPw.setText("确定");
        }
    }

    @OnClick({R2.id.bt_pw})
    public void onViewClicked(View view) {
        // No length check is made on the grid's text, only the empty check below in input mode.
        final String pwd = gpvPswView.getPassWord();
        if (type == TYPE_INPUT) {
            // Only input mode rejects an empty password. Set mode sends it as is.
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show("请输入密码");
                return;
            }
            EventBus.getDefault().post(new PasswordInputEvent(pwd));
            // Closes before anyone checks the password, so a wrong password has to be handled by
            // the event's subscribers.
            dismiss();
            return;
        }
        // The onNext result is ignored and all follow-up runs in onComplete, so the dialog stays
        // open until the request completes.
        ApiClient.getInstance().updatePassword(roomId, pwd, new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                // The toast is chosen by whether pwd is empty: empty means the lock was removed,
                // otherwise a password was set.
                ToastUtils.show(TextUtils.isEmpty(pwd) ? "已取消房间密码" : "房间密码已设置");
                // RoomInfoActivity takes the new password as a plain String post.
                EventBus.getDefault().post(pwd);
                EventBus.getDefault().post(new UpdateRoom());
                dismiss();
            }
        });
    }
}
