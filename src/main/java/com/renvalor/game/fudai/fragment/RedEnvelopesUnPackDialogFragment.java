/*
 * Shows a room's red-envelope game configuration in a dialog and lets the user join that room.
 * initData requests the config for roomId. The network callbacks pass their results to handler as
 * messages: what 0 carries the config, 1 carries a failed response body, and 2 marks a successful
 * join. The config message fills the text views and stores the config, and the confirm button
 * sends the join request only after that config is stored. A successful join notifies the
 * registered listener and dismisses; dismissing clears and nulls handler, which both callbacks
 * check before posting.
 */
package com.renvalor.game.fudai.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.bean.RedGameGetConfigResp;
import com.renvalor.game.fudai.contacts.RedEnvelopesUnPackContacts;
import com.renvalor.game.fudai.net.Api;
import com.renvalor.game.fudai.net.ApiResponse;
import com.renvalor.game.fudai.net.BaseRespon;
import com.renvalor.game.fudai.presenter.RedEnvelopesUnPackPresenter;
import com.renvalor.game.fudai.widget.JoinGameSucessOnListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RedEnvelopesUnPackDialogFragment extends BaseDialogFragment<RedEnvelopesUnPackPresenter> implements RedEnvelopesUnPackContacts.View {
    @BindView(R.id.tv_people_num)
    TextView tv_people_num;
    @BindView(R.id.tv_wave_number)
    TextView tv_wave_number;
    @BindView(R.id.tv_play)
    TextView tv_play;
    @BindView(R.id.tv_coin)
    TextView tv_coin;
    @BindView(R.id.tv_bond)
    TextView tv_bond;
    @BindView(R.id.tv_yj)
    TextView tv_yj;

    /**
     * Read by GetConfig when initData runs and sent again in the join request, so setRoomId has to
     * be called before initData runs.
     */
    private String roomId; // 房间号ID
    /**
     * Stays null until a config message arrives, and onSureViewClicked refuses to join while it is
     * null.
     */
    private RedGameGetConfigResp mRedGameGetConfigResp = null;
    private JoinGameSucessOnListener joinGameSucessOnListener;

    /**
     * The no-arg Handler binds to the looper of the thread that creates the fragment. Messages
     * with a what other than 0, 1 or 2 are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0: //GetConfig
                    subscribeSucess(msg);
                    break;
                case 1:
                    nopermission(msg);
                    break;
                case 2: //加入游戏
                    joinGameSucess();
                    break;
            }
        }
    };

    @Override
    protected void initData() {
        GetConfig();
    }

    @Override
    protected void initView(View view) {
        //设置对话框背景透明
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
    }

    public void setjoinGameSucessOnListener(JoinGameSucessOnListener joinGameSucessOnListener) {
        this.joinGameSucessOnListener = joinGameSucessOnListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_red_envelope_un_pack;
    }

    @Override
    protected RedEnvelopesUnPackPresenter bindPresenter() {
        return new RedEnvelopesUnPackPresenter(this, getActivity());
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked() {
        dismiss();
    }

    @OnClick({R.id.iv_sure})
    public void onSureViewClicked() {
        // The checks run in order: the config must be loaded, SpUtils.isInputCorrect(roomId) must
        // return false, and verifyNetwork must not return false. Each failed check shows its own
        // toast and sends nothing.
        if (mRedGameGetConfigResp != null) {
            if (!SpUtils.isInputCorrect(roomId)) {
                if(SpUtils.verifyNetwork(mContext)!=false){
                    JoinGame();
                } else {
                    ToastUtils.showShort("网络异常，请重试！");
                }
            } else {
                ToastUtils.showShort("用户数据异常，请稍后再试");
            }
        } else {
            ToastUtils.showShort("请求失败，请重试！");
        }
    }

    @OnClick({R.id.iv_cancle})
    public void onCncleViewClicked() {
        dismiss();
    }


    public void setRoomId(String r){
        roomId = r;
    }

    //查询房间配置数据
    private void GetConfig(){
        LogUtils.d("info","hjw_room_id========"+roomId);
        // observe ties the callback to this fragment's lifecycle. Status ERROR_CODE shows the
        // response's msg and stops before the body is read.
        Api.request().GetConfig(roomId).observe(this, (ApiResponse<BaseRespon<RedGameGetConfigResp>> response) -> {
            if (response.status == ApiResponse.ERROR_CODE){
                ToastUtils.showShort(response.msg);
                return;
            }
            // After onDismiss nulls handler, a late response is dropped here before its body is
            // read.
            if (handler == null) return;
            BaseRespon<RedGameGetConfigResp> body = response.getBody();

            // Status 1 is the only value treated as success; any other status sends the whole body
            // as message 1.
            if (body.getStatus()==1){
                //执行下一步，通知UI线程操作GetConfig
                RedGameGetConfigResp redgamegetconfigResp = body.getData();
                Message message = handler.obtainMessage(0, redgamegetconfigResp);
                handler.sendMessage(message);

            }else{
                //执行解析UI错误！
                Message message = handler.obtainMessage(1, body);
                handler.sendMessage(message);
            }
        });
    }

    //加入游戏
    private void JoinGame(){
        Map map = new HashMap();
        map.put("roomId", roomId);
        String json= JSON.toJSONString(map);

        RequestBody jsonRequestBody = RequestBody.create(MediaType.parse("application/json; chartset=utf-8"), json);

        Api.request().JoinGame(jsonRequestBody).observe(RedEnvelopesUnPackDialogFragment.this, response -> {
            if (response.status == ApiResponse.ERROR_CODE){
                ToastUtils.showShort(response.msg);
                return;
            }
            if (handler == null) return;
            BaseRespon body = response.getBody();

            if (body.getStatus()==1){
                //执行下一步，通知UI线程操作加入游戏
                Message message = handler.obtainMessage(2, null);
                handler.sendMessage(message);

            }else{
                //执行解析UI错误！
                Message message = handler.obtainMessage(1, body);
                handler.sendMessage(message);
            }
        });
    }

    //解析UI信息更新UI界面失败！msg:1
    private void nopermission(Message message) {
        try {
            BaseRespon ex = (BaseRespon) message.obj;
            // A status of -1 produces no toast, and any other failed status shows the body's info
            // text. A failed cast or a null obj is swallowed by the empty catch.
            if (ex.getStatus() != -1)
                ToastUtils.showShort(ex.getInfo());
        } catch (Exception e){}
    }

    //加入游戏成功
    private void joinGameSucess(){
        // The listener is optional; without one, a successful join still dismisses the dialog.
        if (joinGameSucessOnListener != null)
            joinGameSucessOnListener.joinGameSucess();
        dismiss();
    }

    //解析UI成功！
    private void subscribeSucess(Message message) {
        try {
            RedGameGetConfigResp redgamegetconfigResp = (RedGameGetConfigResp) message.obj;
            // Stored before any view is filled, so joining becomes possible even if filling the
            // views below fails partway.
            mRedGameGetConfigResp = redgamegetconfigResp;

            // Each field is written only when SpUtils.isInputCorrect returns false for it;
            // otherwise its view keeps the text it already had.
            if (!SpUtils.isInputCorrect(redgamegetconfigResp.getConfig().getPlayerCount())) {
                tv_people_num.setText(redgamegetconfigResp.getConfig().getPlayerCount() + "人");
            }
            if (!SpUtils.isInputCorrect(redgamegetconfigResp.getConfig().getGameCount())) {
                tv_wave_number.setText(redgamegetconfigResp.getConfig().getGameCount()+ "次");
            }
            if (!SpUtils.isInputCorrect(redgamegetconfigResp.getConfig().getMaxOrMinTake())) {
                // Only "1" and "2" choose a label; any other value leaves tv_play as it was.
                if(redgamegetconfigResp.getConfig().getMaxOrMinTake().equals("1")){
                    tv_play.setText("最多接龙");
                }else if(redgamegetconfigResp.getConfig().getMaxOrMinTake().equals("2")){
                    tv_play.setText("最小接龙");
                }
            }
            if (!SpUtils.isInputCorrect(redgamegetconfigResp.getConfig().getExpendGold())) {
                tv_coin.setText(redgamegetconfigResp.getConfig().getExpendGold());
            }
            // Unlike the fields around it, this call is unguarded. A null or non-numeric gold or
            // game count makes multiply throw, the catch below ends the method, and tv_bond and
            // tv_yj stay unchanged.
            String num = multiply(redgamegetconfigResp.getConfig().getExpendGold(),redgamegetconfigResp.getConfig().getGameCount());
            tv_bond.setText(num);
            if (!SpUtils.isInputCorrect(redgamegetconfigResp.getConfig().getCommissionValue())) {
                float number = Float.valueOf(redgamegetconfigResp.getConfig().getCommissionValue());
                // The "#%" pattern multiplies by 100 and prints no decimals, so a commission of
                // "0.05" shows as "5%".
                String numle = new DecimalFormat("#%").format(number);
                tv_yj.setText(numle);
            }

        } catch (Exception e){}

    }

    @Override
    public void showLoadings(String message) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Removing pending messages stops a queued config or join message from touching views
        // after dismissal, and the null tells the network callbacks that the dialog is gone.
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    /**
     * Multiplies two decimal strings and returns the product cut, not rounded, to two decimals,
     * with trailing zeros dropped. For example, "10" × "3" = 30.00 returns "30", "1.5" × "3" =
     * 4.50 returns "4.5", and "0.333" × "3" = 0.999 is cut to "0.99". It throws for a null or
     * non-numeric argument.
     */
    public static String multiply(String v1, String v2)  {
        // 进行乘法运算
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        String s = b1.multiply(b2).setScale(2,BigDecimal.ROUND_DOWN).toString();
        // A product that cuts to zero, such as "0.001" × "2" = 0.002 → 0.00, is replaced by "0"
        // before the trailing zeros are stripped, so the result is "0".
        String result = s.equals("0.00")?"0":s;
        return new BigDecimal(result).stripTrailingZeros().toPlainString();
    }



}
