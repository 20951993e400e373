/*
 * Shows a centered dialog where the user types a count and exchanges it for red envelope coins.
 * Tapping purchase checks the input with SpUtils, posts the count as JSON through Api, and the
 * response callback routes the result into the handler. Message what 0 carries the ChangeCoinModel
 * on status 1, and what 1 carries the whole response otherwise. Success posts a CoinUpdateEvent on
 * EventBus and closes the dialog, while status -1 opens NoBalanceDialog, whose recharge button
 * navigates to the balance page. Dismissing clears the handler's queue and nulls it, so responses
 * arriving later are dropped.
 */
package com.renvalor.game.fudai.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.torbeno.libcommon.event.CoinUpdateEvent;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.dialog.NoBalanceDialog;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.bean.ChangeCoinModel;
import com.renvalor.game.fudai.contacts.RedEnvelopesPurchaseContacts;
import com.renvalor.game.fudai.net.Api;
import com.renvalor.game.fudai.net.ApiResponse;
import com.renvalor.game.fudai.net.BaseRespon;
import com.renvalor.game.fudai.presenter.RedEnvelopesPurchasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 红包兑换弹窗
 */
public class RedEnvelopesPurchaseDialogFragment extends BaseDialogFragment<RedEnvelopesPurchasePresenter> implements RedEnvelopesPurchaseContacts.View {

    /**
     * Filled by the _ViewBinding class from R.id.ed_custom; its trimmed text is the count sent on
     * purchase.
     */
    @BindView(R.id.ed_custom)
    EditText et_custom;
    @BindView(R.id.iv_purchase)
    ImageView iv_purchase;

    /**
     * Built once in initView and shown only from nopermission when the status is -1.
     */
    private NoBalanceDialog noBalanceDialog;

    /**
     * Turns response outcomes into UI work by msg.what; it is set to null in onDismiss, so the
     * response callback checks it before sending.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    subscribeSucess(msg);
                    break;
                case 1:
                    nopermission(msg);
                    break;
            }

        }
    };

    @Override
    protected void initView(View view) {
        //去掉对话框背景
        Window window = getDialog().getWindow();
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows around
        // the content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
        // The lambdas read the noBalanceDialog field when clicked, by which time create() has
        // assigned it.
        noBalanceDialog = new NoBalanceDialog.Builder(requireContext()).setOnExitListener(v -> noBalanceDialog.dismiss())
                .setOnRechargeListener(v -> goRecharge()).create();

        // All three watcher callbacks are empty, so typing changes nothing until purchase is
        // tapped.
        et_custom.addTextChangedListener(new TextWatcher() {
            @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
});
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_red_envelope_purchase;
    }

    @Override
    protected RedEnvelopesPurchasePresenter bindPresenter() {
        return new RedEnvelopesPurchasePresenter(this,getActivity());
    }

    @Override
    public void showLoadings(String loading) {

    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    @OnClick(R.id.iv_purchase)
    public void onPurchaseViewClicked() {
        String amount = et_custom.getText().toString().trim();
        // The request is sent only when SpUtils.isInputCorrect returns false for the trimmed text;
        // a true result shows the toast asking for an amount instead.
        if(!SpUtils.isInputCorrect(amount)){
            Change(amount);
        }else{
            ToastUtils.showShort("请输入兑换的红包数量");
        }


    }

    /*
     * 兑换红包币
     */
    private void Change(String count) {
        Map<String, String> map = new HashMap<>();
        // Example: input "20" gives the body {"count":"20"}, with the count sent as a string.
        map.put("count", count);
        String json = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; chartset=utf-8"), json);
        Api.request().Change(body).observe(this, apiResponse -> {
                // Status ERROR_CODE shows the response message and returns before the body is read.
                if(apiResponse.status==ApiResponse.ERROR_CODE){
                    ToastUtils.showShort(apiResponse.msg);
                    return;
                }
                // A null handler means the dialog was already dismissed; returning here keeps a
                // late response from acting on it.
                if (handler == null) return;
                BaseRespon<ChangeCoinModel> baseRespon = apiResponse.getBody();
                // Only status 1 forwards just the data; every other status passes the whole
                // BaseRespon so nopermission can read its status and info.
                if (baseRespon.getStatus() == 1) {
                    ChangeCoinModel changeCoinModel = baseRespon.getData();
                    Message message = handler.obtainMessage(0, changeCoinModel);
                    handler.sendMessage(message);
                } else {
                    Message message = handler.obtainMessage(1, baseRespon);
                    handler.sendMessage(message);
                }

        });

    }
    private void subscribeSucess(Message msg) {
        try {
            ChangeCoinModel changeCoinModel = (ChangeCoinModel) msg.obj;
            CoinUpdateEvent coinUpdateEvent = new CoinUpdateEvent();
            // Both coin and gold come from the response so subscribers can update every balance
            // they show.
            coinUpdateEvent.setCoin(changeCoinModel.getCoin());
            coinUpdateEvent.setGold(changeCoinModel.getGold());

            EventBus.getDefault().post(coinUpdateEvent);
            dismiss();
            ToastUtils.showShort("兑换红包币成功");
        } catch (Exception e) {

        }
    }

    private void nopermission(Message msg) {
        try {
            BaseRespon baseRespon = (BaseRespon) msg.obj;
            // -1 opens the no-balance dialog; any other unsuccessful status shows the server's
            // info text.
            if (baseRespon.getStatus() == -1) {
                noBalanceDialog.show();
            } else {
                ToastUtils.showShort(baseRespon.getInfo());
            }
        } catch (Exception e) {

        }
    }

    private void goRecharge() {
        noBalanceDialog.dismiss();
        //跳转到充值页面
        ARouter.getInstance().build("/me/BalanceActivity").navigation();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Pending messages are removed before nulling so a queued success or failure cannot run
        // after the dialog is gone.
        if (handler != null) {
            // 清空消息队列中的所有消息
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
