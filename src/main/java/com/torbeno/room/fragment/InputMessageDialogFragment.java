/*
 * Shows a full-width text-input dialog anchored to the bottom of the screen. Sending posts the
 * text as a RoomInputEvent on the default EventBus, clears the box, starts a three-second throttle
 * and closes the dialog. The send handler and the timer share the canSend flag: the handler sets
 * it false through countDownTimer, and only the timer's finish sets it true again. A presenter is
 * created, but initData and showLoadings do nothing.
 */
package com.torbeno.room.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.torbeno.room.bean.RoomInputEvent;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.contacts.RedEnvelopesPurchaseContacts;
import com.renvalor.game.fudai.presenter.RedEnvelopesPurchasePresenter;

import org.greenrobot.eventbus.EventBus;

public class InputMessageDialogFragment extends BaseDialogFragment<RedEnvelopesPurchasePresenter> implements RedEnvelopesPurchaseContacts.View {
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_send)
    Button tv_send;
    /**
     * Only one timer is kept at a time; releaseCountDownTimer cancels and drops it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Starts true so the first send goes through without waiting.
     */
    private boolean canSend = true;

    @Override
    protected void initView(View view) {
        // getDialog() must return a dialog here, so initView relies on running after the dialog
        // exists.
        Window window = getDialog().getWindow();
        // The transparent background and zero decor padding let the MATCH_PARENT width reach the
        // screen edges.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        // Focusing the box and using ADJUST_RESIZE makes the dialog resize to sit above the soft
        // keyboard.
        et_content.requestFocus();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // All three callbacks are empty, so typing triggers nothing beyond the EditText itself.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_message;
    }

    @Override
    protected RedEnvelopesPurchasePresenter bindPresenter() {
        return new RedEnvelopesPurchasePresenter(this, getActivity());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoadings(String msg) {

    }

    @OnClick(R.id.tv_send)
    public void onSendClicked() {
        // Example: after a send at t=0, a tap at t=2s shows this toast; from t=3s, onFinish has
        // set canSend back to true.
        if (!canSend) {
            ToastUtils.show("消息发送较频繁~");
            return;
        }
        String content = et_content.getText().toString();
        // Only an empty string is rejected; whitespace-only text passes because the content is not
        // trimmed.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入评论内容");
            return;
        }
        // The event carries the String taken before the box is cleared, so clearing does not
        // change what is posted.
        EventBus.getDefault().post(new RoomInputEvent(content));
        et_content.setText("");
        countDownTimer();
        dismiss();
    }


    /**
     * 消息倒计时
     */
    private void countDownTimer() {
        // Cancelling any earlier timer stops its onFinish from re-enabling sending early.
        releaseCountDownTimer();
        canSend = false;
        // 3000 ms in total with 1000 ms ticks; onTick keeps canSend false, so the flag turns true
        // only in onFinish.
        mCountDownTimer = new CountDownTimer(3000L, 1000L) {
            @Override
            public void onTick(long l) {
                canSend = false;
            }

            @Override
            public void onFinish() {
                canSend = true;
            }
        };
        mCountDownTimer.start();
    }

    /**
     * 清除消息倒计时
     */
    private void releaseCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A debug log entry written on every dismiss.
        LogUtils.d("info", "hjw_input_kk===============");
        // The timer keeps running after dismiss so the three-second throttle still ends and resets canSend.
        // The null check guards the keyboard call when the bound field has already been cleared.
        if (et_content != null) {
            KeyboardUtils.hideSoftInput(et_content);
        }
        // The parent's dismiss handling runs after the keyboard is hidden.
        super.onDismiss(dialog);
    }
}
