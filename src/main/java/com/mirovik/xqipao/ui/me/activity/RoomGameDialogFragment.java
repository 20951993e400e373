/*
 * Bottom dialog with a list of a room's games, each with an on/off switch, and one action button
 * for the red-envelope game. The list and the per-game toggles go through GameSettingPresenter,
 * which answers in gameResult and statusSucess. The red-envelope status and its switch are
 * requested straight from Api. Their replies are posted to handler as what 0, 1 or 2, so every
 * button update happens in handleMessage. mRedGameStatusResp and isOpen hold the shared state: the
 * replies write it and the button click reads it.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.torbeno.libcommon.adapter.GameListAdapter;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.bean.DailyTaskItemBean;
import com.torbeno.libcommon.bean.GameSettingBean;
import com.torbeno.libcommon.bean.GameStatusBean;
import com.torbeno.libcommon.bean.PayEvent;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.room.R;
import com.torbeno.room.contacts.GameSettingContacts;
import com.torbeno.room.presenter.GameSettingPresenter;
import com.renvalor.game.fudai.bean.RedGameStatusResp;
import com.renvalor.game.fudai.net.Api;
import com.renvalor.game.fudai.net.ApiResponse;
import com.renvalor.game.fudai.net.BaseRespon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomGameDialogFragment extends BaseMvpDialogFragment<GameSettingPresenter> implements GameSettingContacts.View, GameListAdapter.ChooseListener {

    private GameListAdapter gameListAdapter;

    private static final String TAG = "RoomGameDialogFragment";

    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(com.torbeno.rtc.R.id.svgaImage)
    SVGAImageView svgaImage;
    @BindView(com.torbeno.rtc.R.id.tv_action)
    TextView tv_action;

    @BindView(com.torbeno.rtc.R.id.cy)
    View cy;
    /**
     * Set by the ARouter injector from the "room_id" argument. Every request in this dialog sends
     * it, so it must be set before initData runs.
     */
    @Autowired(name = "room_id")
    public String room_id;
    private List<DailyTaskItemBean> taskList;
    private String selectTaskId = "";
    private TextView mTextView;

    @Override
    protected int getLayoutId() {
        Log.d(TAG, "(Start)启动了===========================RechargeDialogFragment");
        return R.layout.dialog_game_setting;
    }

    @Override
    protected void initDialogStyle(Window window) {
        // Places the dialog at the bottom of the screen and dims the content behind it to 40%.
        super.initDialogStyle(window);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.4F;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected GameSettingPresenter bindPresenter() {
        return new GameSettingPresenter(this, getActivity());
    }

    @Override
    public void initData() {
        // The red envelopes' status and the room's game list are fetched; the list is read
        // again after each switch, in statusSucess.
        GameStatus();
        MvpPre.game(room_id);
    }

    @Override
    protected void initView() {
        ImageUtils.loadDecorationAvatar("http://cdn.example/admin_images/601a15eee4e33.svga", svgaImage);
        rvTask.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvTask.setAdapter(gameListAdapter = new GameListAdapter());
        gameListAdapter.setChooseListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here is paired with unregister in onDestroyView. EventBus throws if the
        // same subscriber is registered twice, so the pair must stay matched for each view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(PayEvent event) {
    }

    @Override
    public void gameResult(List<GameSettingBean> gameSettingBeans) {
        gameListAdapter.setNewData(gameSettingBeans);
    }

    @Override
    public void statusSucess(GameStatusBean statusBean) {
        // After a toggle succeeds, the list is fetched again, so each game's switch shows the
        // state the server now holds.
        ToastUtils.showShort(statusBean.getRes());
        MvpPre.game(room_id);
    }

    @Override
    public void choose(TextView mTextView, GameSettingBean gameSettingBean) {
        // The clicked game is switched to the other state (room_id, status, type).
        this.mTextView = mTextView;
        // Example: a game with status "1" is sent "0". Any other status, including null, is sent
        // "1".
        MvpPre.status(room_id, "1".equals(gameSettingBean.getStatus()) ? "0" : "1", gameSettingBean.getType());
    }


    /**
     * The last red-envelope status reply. It is null until GameStatus succeeds, and while it is
     * null the action button does nothing.
     */
    private RedGameStatusResp mRedGameStatusResp = null;
    /**
     * The opened value that the next switch request will send. It is always the opposite of the
     * state last reported: a reply saying the game is open sets it to false.
     */
    private boolean isOpen = false;

    /**
     * Posts {"opened": opened, "roomId": room_id} as JSON. Status ERROR_CODE only shows its message;
     * body status 1 posts what=1 with the data, anything else posts what=2 with the whole
     * response.
     */
    private void RedSwitch(boolean opened) {
        Map<String, Object> map = new HashMap<>();
        map.put("opened", opened);
        map.put("roomId", room_id);
        String json = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; chartset=utf-8"), json);
        // The reply is passed to handler as a Message, so all view changes happen in
        // handleMessage.
        Api.request().Switch(body).observe(this, response -> {
            if (response.status == ApiResponse.ERROR_CODE) {
                ToastUtils.showShort(response.msg);
                return;
            }
            BaseRespon respon = response.getBody();
            if (respon.getStatus() == 1) {
                Message msg = handler.obtainMessage(1, respon.getData());
                handler.sendMessage(msg);
            } else {
                Message msg = handler.obtainMessage(2, respon);
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Reads the red-envelope game's state for this room. A successful body goes to handler as
     * what=0, a refused one as what=2, and ERROR_CODE only shows its message.
     */
    private void GameStatus() {
        Api.request().GameStatus(room_id).observe(this, response -> {

            if (response.status == ApiResponse.ERROR_CODE) {
                ToastUtils.showShort(response.msg);
                return;
            }
            BaseRespon<RedGameStatusResp> respon = response.getBody();
            if (respon.getStatus() == 1) {
                RedGameStatusResp data = respon.getData();
                Message msg = handler.obtainMessage(0, data);
                handler.sendMessage(msg);
            } else {
                Message msg = handler.obtainMessage(2, respon);
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * Dispatches the Api replies: 0 is a status reply, 1 a switch reply and 2 a refused body.
     * Other codes are ignored. The field is set to null once the dialog is dismissed.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    subscribeSucess(msg);
                    break;
                case 1:
                    gameSettingSucess(msg);
                    break;
                case 2:
                    nopermission(msg);
                    break;
                default:
                    break;
            }

        }
    };
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (handler != null) {
            // Pending messages are dropped so that none of them reaches the views after the dialog
            // closes.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void subscribeSucess(Message msg) {
        try {
            // If the cast fails or the fragment has no activity, the exception is caught and the
            // button stays as it was.
            RedGameStatusResp data = (RedGameStatusResp) msg.obj;
            mRedGameStatusResp = data;
            // Example: the server says the game is open. The button gets the "on" background and
            // the close text, and isOpen becomes false, so the next click asks to close.
            if (data.isOpen()) {
                isOpen = false;
                tv_action.setBackground(getActivity().getResources().getDrawable(com.torbeno.rtc.R.drawable.shape_game_switch_on));
                tv_action.setText("关闭游戏");
            } else if (!data.isOpen()) {
                isOpen = true;
                tv_action.setBackground(getActivity().getResources().getDrawable(com.torbeno.rtc.R.drawable.shape_game_switch_off));
                tv_action.setText("开始游戏");
            }
        } catch (Exception e) {

        }
    }

    private void gameSettingSucess(Message msg) {
        try {
            String data = (String) msg.obj;
            // Only the exact strings "True" and "False" change anything. The button and isOpen are
            // set as in subscribeSucess, but mRedGameStatusResp keeps its earlier status.
            if (data.equals("True")) {
                ToastUtils.showShort("红包游戏开启");
                tv_action.setBackground(getActivity().getResources().getDrawable(com.torbeno.rtc.R.drawable.shape_game_switch_on));
                tv_action.setText("关闭游戏");
                isOpen = false;
            } else if (data.equals("False")) {
                ToastUtils.showShort("红包游戏关闭");
                tv_action.setBackground(getActivity().getResources().getDrawable(com.torbeno.rtc.R.drawable.shape_game_switch_off));
                tv_action.setText("开始游戏");
                isOpen = true;
            }
        } catch (Exception e) {

        }
    }


    private  void nopermission(Message msg){
        try {
            BaseRespon data = (BaseRespon) msg.obj;
            // Body status -1 hides the cy view. Any other status only shows the body's info text.
            if(data.getStatus() == -1) {
                cy.setVisibility(View.GONE);
            }else{
                ToastUtils.showShort(data.getInfo());
            }
        } catch (Exception e) {

        }
    }


    @OnClick(com.torbeno.rtc.R.id.tv_action)
    public void onActionViewClicked() {
        if (mRedGameStatusResp != null) {
            // The switch is sent, with isOpen as the requested state, only when the game status is
            // "1", the player is not in a game and the input coin is "0". Both branches below send
            // the same request whichever way isOpen() reads.
            if (mRedGameStatusResp.getGameStatus().equals("1") && !mRedGameStatusResp.getPlayerStatus().isInGame() && mRedGameStatusResp.getPlayerStatus().getInputCoin().equals("0")) {
                if (mRedGameStatusResp.isOpen()) {
                    RedSwitch(isOpen);
                } else if (!mRedGameStatusResp.isOpen()) {
                    RedSwitch(isOpen);
                }
            } else if (mRedGameStatusResp.getGameStatus().equals("1") && mRedGameStatusResp.getPlayerStatus().isInGame() && !mRedGameStatusResp.getPlayerStatus().getInputCoin().equals("0")) {
                com.blankj.utilcode.util.ToastUtils.showShort("请先踢出所有加入游戏的玩家！");
            } else if (mRedGameStatusResp.getGameStatus().equals("2") && !mRedGameStatusResp.getPlayerStatus().isInGame() && mRedGameStatusResp.getPlayerStatus().getInputCoin().equals("0")) {
                com.blankj.utilcode.util.ToastUtils.showShort("不可操作");
            } else if (mRedGameStatusResp.getGameStatus().equals("2") && mRedGameStatusResp.getPlayerStatus().isInGame() && !mRedGameStatusResp.getPlayerStatus().getInputCoin().equals("0")) {
                com.blankj.utilcode.util.ToastUtils.showShort("游戏正在进行中，不能关闭哦！");
            }
        }


    }
}
