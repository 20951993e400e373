/*
 * Shows a centered withdrawal dialog with one amount field and sends the entered amount as a JSON
 * body to Api.request().Earning for the room given by setRoomId. Network callbacks do not update
 * the UI directly; they post a Message to handler, whose what code selects the success (0),
 * settings (1) or failure (2) routine. On success, the amount string goes to the optional
 * TakeEarningsSucessOnListener and to a DrawalSucessEvent on the default EventBus, and then the
 * dialog closes. onDismiss clears handler and sets it to null, and each callback checks it for
 * null, so a reply that arrives after closing posts nothing.
 */
package com.renvalor.game.fudai.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.torbeno.libcommon.event.DrawalSucessEvent;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.R2;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.bean.RedGameGetConfigResp;
import com.renvalor.game.fudai.bean.RedGameSettingResp;
import com.renvalor.game.fudai.contacts.RedEnvelopesSettingContacts;
import com.renvalor.game.fudai.net.Api;
import com.renvalor.game.fudai.net.ApiResponse;
import com.renvalor.game.fudai.net.BaseRespon;
import com.renvalor.game.fudai.presenter.RedEnvelopesSettingPresenter;
import com.renvalor.game.fudai.widget.TakeEarningsSucessOnListener;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class RedEnvelopesDrawalDialogFragment extends BaseDialogFragment<RedEnvelopesSettingPresenter> implements RedEnvelopesSettingContacts.View {
    /**
     * Filled by the binding class when the view is bound; it is read only in onSureViewClicked.
     */
    @BindView(R2.id.et_custom)
    EditText et_custom;
    /**
     * Passed to every request. It is set only through setRoomId, so that call must come before the
     * user can confirm, or the requests carry null.
     */
    private String roomId;
    private TakeEarningsSucessOnListener takeEarningsSucessOnListener;

    public RedEnvelopesDrawalDialogFragment() {
    }

    @Override
    public void showLoadings(String message) {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        // Calls getDialog(), so initView must run after the dialog exists. The transparent
        // background lets the layout's own shape show instead of the default dialog frame.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_red_envelope_witchdrawal;
    }

    @Override
    protected RedEnvelopesSettingPresenter bindPresenter() {
        return new RedEnvelopesSettingPresenter(this, getActivity());
    }

    /**
     * Optional; subscribeSucess skips the call when this is null.
     */
    public void setTakeEarningsSucessOnListener(TakeEarningsSucessOnListener takeEarningsSucess) {
        this.takeEarningsSucessOnListener = takeEarningsSucess;
    }

    @OnClick(R2.id.iv_cancle)
    public void onCancleViewClicked() {
        dismiss();
    }

    @OnClick(R2.id.iv_my_drawal)
    public void onSureViewClicked() {
        LogUtils.d("info", "hjw_tttyuiop=================");
        // The text is trimmed, so spaces around the amount are never sent.
        String custom = et_custom.getText().toString().trim();
        // When SpUtils.isInputCorrect reports true, the input is refused with a toast asking for
        // the amount to withdraw, and no request is made.
        if (SpUtils.isInputCorrect(custom)) {
            ToastUtils.showShort("请输入要提现的数量");
            return;
        }
        //提现
        Earning(custom);
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * fragment, and the handler methods run on that thread. what 0 carries result data, 1 carries
     * a RedGameSettingResp, and 2 carries the whole failed BaseRespon; other codes are ignored.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    subscribeSucess(msg);
                    break;
                case 1:
                    subscribeSettingSucess(msg);
                    break;
                case 2:
                    nopermission(msg);
                    break;
            }
        }
    };

    public void setRoomId(String room_id) {
        this.roomId = room_id;
    }

    private void GetConfig() {
        LogUtils.d("info", "hjw_room_id========" + roomId);
        Api.request().GetConfig(roomId).observe(this, apiResponse -> {
            // Status ERROR_CODE only shows the response message; the body is not read.
            if (apiResponse.status == ApiResponse.ERROR_CODE) {
                ToastUtils.showShort(apiResponse.msg);
                return;
            }
            // handler is null once onDismiss has run, so a late reply is dropped here. Error
            // toasts above still show.
            if (handler == null) return;
            BaseRespon<RedGameGetConfigResp> body = apiResponse.getBody();
            // Status 1 marks success in each of these callbacks; any other status is passed whole
            // to nopermission under what 2.
            if (body.getStatus() == 1) {
                RedGameGetConfigResp data = body.getData();
                Message msg = handler.obtainMessage(0, data);
                handler.sendMessage(msg);
            } else {
                Message msg = handler.obtainMessage(2, body);
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Every step runs inside a try whose catch swallows any exception. If one occurs, the dialog
     * stays open and nothing further is shown.
     */
    private void subscribeSucess(Message msg) {
        try {
            ToastUtils.showShort("提取成功");
            String data = (String) msg.obj;
            if (takeEarningsSucessOnListener != null) {
                takeEarningsSucessOnListener.takeEarningsSucess(data);
            }
            // The event carries the same string as the listener call, so EventBus subscribers
            // learn of the withdrawal even when no listener is set.
            DrawalSucessEvent activeSucess = new DrawalSucessEvent();
            activeSucess.setData(data);
            EventBus.getDefault().post(activeSucess);
            // dismiss comes after both notifications and triggers onDismiss, which clears handler.
            dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Five of the arguments become keys of one JSON object; for example, gameCount "3" is sent as
     * "gameCount":"3". The reply uses the same status routing, with success posted under what 1.
     */
    private void SetConfig(String gameCount, String expendGold, String maxOrMinTake, String playerCount, String commissionValue, String unused) {
        Map map = new HashMap();
        map.put("gameCount", gameCount);
        map.put("expendGold", expendGold);
        map.put("maxOrMinTake", maxOrMinTake);
        map.put("playerCount", playerCount);
        map.put("commissionValue", commissionValue);
        String json = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; chartset=utf-8"), json);
        Api.request().SetConfig(roomId, body).observe(this, apiResponse -> {
            if (apiResponse.status == ApiResponse.ERROR_CODE) {
                ToastUtils.showShort(apiResponse.msg);
                return;
            }
            if (handler == null) return;
            BaseRespon<RedGameSettingResp> body1 = apiResponse.getBody();
            if (body1.getStatus() == 1) {
                RedGameSettingResp data1 = body1.getData();
                Message msg = handler.obtainMessage(1, data1);
                handler.sendMessage(msg);
            } else {
                Message msg = handler.obtainMessage(2, body1);
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Sends the amount as a JSON object with a single count key; for example, the text 50 becomes
     * {"count":"50"}. The value stays a string because it is the trimmed field text.
     */
    private void Earning(String count) {
        Map map = new HashMap();
        map.put("count", count);
        String json = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; chartset=utf-8"), json);
        Api.request().Earning(roomId, body).observe(this, apiResponse -> {
            if (apiResponse.status == ApiResponse.ERROR_CODE) {
                ToastUtils.showShort(apiResponse.msg);
                return;
            }
            if (handler == null) return;
            // On status 1, the data string returned by the server becomes msg.obj for
            // subscribeSucess.
            BaseRespon<String> body1 = apiResponse.getBody();
            if (body1.getStatus() == 1) {
                String data1 = body1.getData();
                Message msg = handler.obtainMessage(0, data1);
                handler.sendMessage(msg);
            } else {
                Message msg = handler.obtainMessage(2, body1);
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Shows a toast saying the configuration was updated, then closes the dialog; exceptions are
     * swallowed.
     */
    private void subscribeSettingSucess(Message msg) {
        try {
            RedGameSettingResp data = (RedGameSettingResp) msg.obj;
            ToastUtils.showShort("更新配置成功");
            dismiss();
        } catch (Exception e) {
        }

    }

    /**
     * Status -1 produces no message. Any other failure shows the server's info text as a toast.
     */
    private void nopermission(Message msg) {
        try {
            BaseRespon data = (BaseRespon) msg.obj;
            if (data.getStatus() == -1) {
                return;
            }
            ToastUtils.showShort(data.getInfo());
        } catch (Exception e) {
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

}
