/*
 * Runs the red-envelope game dialog for one room. It fetches the game state from the API and turns
 * each reply into a handler message. From that message it subscribes to the room's and the user's
 * MQTT topics, fills in the balance, player and round counters, and picks one of four layouts.
 * Main-thread EventBus events either update the counters in place or trigger a fresh fetch, and
 * the setting, join, kick and game-over child dialogs also trigger a refetch through their
 * callbacks. roomId and ownerRoomId must be set before the dialog is shown, and dismissal releases
 * the EventBus registration, both MQTT subscriptions and any queued handler messages.
 */
package com.renvalor.game.fudai.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.SpriteInfo;
import com.torbeno.libcommon.event.CoinUpdateEvent;
import com.torbeno.libcommon.event.DrawalSucessEvent;
import com.torbeno.libcommon.event.GameResultEvent;
import com.torbeno.libcommon.event.KickingEvent;
import com.torbeno.libcommon.event.PartInNumberEvent;
import com.torbeno.libcommon.event.RedCoinEvent;
import com.torbeno.libcommon.event.UpdateSettingEvent;
import com.torbeno.libcommon.service.EMqttService;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.dialog.NoBalanceDialog;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.R2;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.bean.GameUserResp;
import com.renvalor.game.fudai.bean.GetGameResultEvent;
import com.renvalor.game.fudai.bean.OnDisEvent;
import com.renvalor.game.fudai.bean.RedGameStatusResp;
import com.renvalor.game.fudai.contacts.RedEnvelopesDialogContacts;
import com.renvalor.game.fudai.net.Api;
import com.renvalor.game.fudai.net.ApiResponse;
import com.renvalor.game.fudai.net.BaseRespon;
import com.renvalor.game.fudai.presenter.RedEnvelopesPresenter;
import com.renvalor.game.fudai.widget.GameOverOnClickListener;
import com.renvalor.game.fudai.widget.JoinGameSucessOnListener;
import com.renvalor.game.fudai.widget.KickOnListener;
import com.renvalor.game.fudai.widget.UpdateSettingSucessOnListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as the listener handed to the setting, unpack, kick and
 * game-over child dialogs. Each of those callbacks ends in GameStatus, so the screen follows the
 * server state after the child dialog's action.
 */
public class RedEnvelopesDialogFragment extends BaseDialogFragment<RedEnvelopesPresenter> implements RedEnvelopesDialogContacts.View, UpdateSettingSucessOnListener, JoinGameSucessOnListener, KickOnListener, GameOverOnClickListener {
    private CountDownDialogFragment countDownDialogFragment;
    @BindView(R2.id.ly_get_red_coin)
    LinearLayout ly_get_red_coin;
    @BindView(R2.id.ly_gone_start)
    LinearLayout ly_gone_start;
    @BindView(R2.id.ly_wait)
    LinearLayout ly_wait;
    @BindView(R2.id.svga)
    SVGAImageView svga;
    @BindView(R2.id.image_chai)
    ImageView image_chai;
    @BindView(R2.id.image_open)
    ImageView image_open;
    @BindView(R2.id.tv_balance)
    TextView tv_balance;
    @BindView(R2.id.tv_number_people)
    TextView tv_number_people;
    @BindView(R2.id.tv_wave_number)
    TextView tv_wave_number;
    @BindView(R2.id.iv_recharge)
    ImageView iv_recharge;
    /**
     * Holds the last state delivered by handler message 0 and stays null until the first
     * successful fetch. The setting and kick clicks return early while it is null, and the
     * settings and participant EventBus handlers read it or write into it.
     */
    private RedGameStatusResp redGameStatusResp = null;
    @BindView(R2.id.ly_count)
    LinearLayout ly_count;

    /**
     * Created in initData; playSvga and playSvga2 both decode through it, so neither may run
     * before initData.
     */
    SVGAParser parser;
    private String pushCoin = "";

    private String roomId;
    private NoBalanceDialog noBalanceDialog;
    /**
     * Trimmed and compared with the stored user id. A match, or isManager, makes the setting and
     * commission controls visible.
     */
    private String ownerRoomId;
    private boolean isManager;

    @BindView(R2.id.ly_setting)
    LinearLayout ly_setting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unregistered in onDismiss and in dismiss. The @Subscribe methods below receive events
        // only while registered, and always on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Starts the MQTT service before subscribeSucess makes any subscription, then creates the
        // parser and asks for the first game state.
        EMqttService.startService();
        parser = new SVGAParser(getContext());
        // Set once on the view before anything is decoded, so every animation started later by
        // playSvga uses this loop count.
        svga.setLoops(-1);
        GameStatus();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().unregister(this);
        // Uses the same room id and user id that subscribeSucess used to subscribe, so the topics
        // being cleaned match the ones subscribed.
        EMqttService.cleanSubscribeRedRoom(roomId);
        EMqttService.cleanSubscribeRedUser(roomId, SpUtils.getUserId());
        if (handler != null) {
            // Dropping queued messages and nulling the handler makes late API callbacks hit their
            // null-handler check and discard the reply, instead of touching views of a dismissed
            // dialog.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void initView(View rootView) {
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.DialogBottomIn);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows around
        // the content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
        // ownerRoomId is trimmed without a null guard, so setOwnerRoomId has to be called before
        // the view is built.
        if (SpUtils.getUserId().trim().equals(ownerRoomId.trim()) || isManager) {
            ly_setting.setVisibility(View.VISIBLE);
            ly_commission.setVisibility(View.VISIBLE);
        } else {
            ly_setting.setVisibility(View.GONE);
            ly_commission.setVisibility(View.GONE);
        }
        // The lambdas read noBalanceDialog at click time, after this assignment has finished. Exit
        // only dismisses; recharge goes through goRecharge.
        noBalanceDialog = new NoBalanceDialog.Builder(requireContext())
                .setOnExitListener(view -> noBalanceDialog.dismiss())
                .setOnRechargeListener(view -> goRecharge())
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so the state is current after coming back from another
        // screen, such as the balance page opened by goRecharge.
        GameStatus();
    }

    /**
     * Must be called before show. GameStatus, Players, every child dialog and both MQTT topic
     * names use this id.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setOwnerRoomId(String ownerRoomId) {
        this.ownerRoomId = ownerRoomId;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.red_envelopes_fragment_game;
    }

    @Override
    protected RedEnvelopesPresenter bindPresenter() {
        return new RedEnvelopesPresenter(this, getActivity());
    }

    @Override
    public void showLoadings() {
        // The guard skips the call once the fragment is detached. The cast requires the host
        // activity to be a BaseMvpActivity.
        if (isAdded() && getActivity() != null) {
            ((BaseMvpActivity) getActivity()).showLoadings();
        }
    }

    @Override
    public void disLoadings() {
        if (isAdded() && getActivity() != null) {
            ((BaseMvpActivity) getActivity()).disLoadings();
        }
    }

    @Override
    public void GameStatusSucess() {

    }

    @Override
    public void joinGameSucess() {
        // Called by the unpack dialog after a successful join; the refetch moves the layout out of
        // the not-joined state.
        GameStatus();
    }

    @Override
    public void showLoadings(String msg) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void dismiss() {
        // Repeats the EventBus and MQTT cleanup from onDismiss but leaves the handler in place.
        super.dismiss();
        EventBus.getDefault().unregister(this);
        EMqttService.cleanSubscribeRedRoom(roomId);
        EMqttService.cleanSubscribeRedUser(roomId, SpUtils.getUserId());
    }

    @OnClick(R2.id.iv_close)
    public void onCloseViewClicked() {
        dismiss();
    }

    /**
     * Decodes an SVGA asset asynchronously and starts it. The null check covers a completion that
     * arrives after the views are unbound, and decode errors are ignored, so the view keeps
     * whatever it showed before.
     */
    void playSvga(String assetsName) {
        parser.decodeFromAssets(assetsName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                if (svga == null) return;
                svga.setVideoItem(svgaVideoEntity);
                svga.startAnimation();
            }

            @Override
            public void onError() {

            }

        });
    }

    /**
     * Differs from playSvga only in setting the decoded item without starting it, so the view
     * stays on a still frame.
     */
    void playSvga2(String assetsName) {
        parser.decodeFromAssets(assetsName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                if (svga == null) return;
                svga.setVideoItem(svgaVideoEntity);
            }

            @Override
            public void onError() {

            }

        });
    }

    @OnClick(R2.id.btn_rule)
    public void onRuleViewClicked() {
        new RedEnvelopesGameRuleDialogFragment().show(getChildFragmentManager());
    }

    @OnClick(R2.id.btn_record)
    public void onRecordViewClicked() {
        RedEnvelopesLogDialogFragment redEnvelopesLogDialogFragment = new RedEnvelopesLogDialogFragment();
        redEnvelopesLogDialogFragment.setRoomId(roomId);
        redEnvelopesLogDialogFragment.show(getChildFragmentManager());
    }

    @OnClick(R2.id.iv_recharge)
    public void onRechargeViewClicked() {
        new RedEnvelopesPurchaseDialogFragment().show(getChildFragmentManager());
    }

    @OnClick(R2.id.svga)
    public void onSvgaViewClicked() {
        // Tapping the envelope animation opens the unpack dialog with this fragment as its join
        // listener, so a successful join refreshes the state.
        RedEnvelopesUnPackDialogFragment redEnvelopesUnPackDialogFragment = new RedEnvelopesUnPackDialogFragment();
        redEnvelopesUnPackDialogFragment.setRoomId(roomId);
        redEnvelopesUnPackDialogFragment.setjoinGameSucessOnListener(this);
        redEnvelopesUnPackDialogFragment.show(getChildFragmentManager());
    }

    @OnClick(R2.id.iv_setting)
    public void onSettingViewClicked() {
        // Only the not-started, not-joined state with an input coin of exactly "0" goes on to the
        // player check in Players. The other three matched states show the game-in-progress toast,
        // and a state matching none of the four does nothing.
        if (redGameStatusResp == null) return;
        //未开局且未参与
        if (redGameStatusResp.getGameStatus().equals("1") && !redGameStatusResp.getPlayerStatus().isInGame() && redGameStatusResp.getPlayerStatus().getInputCoin().equals("0")) {
            Players();
        } else if (
            //未开局且参与
                redGameStatusResp.getGameStatus().equals("1") && redGameStatusResp.getPlayerStatus().isInGame() && !redGameStatusResp.getPlayerStatus().getInputCoin().equals("0")) {
            ToastUtils.showShort("游戏正在进行中，不能更改设置哦！");
        } else if (
            //已开局且未参与
                redGameStatusResp.getGameStatus().equals("2") && !redGameStatusResp.getPlayerStatus().isInGame() && redGameStatusResp.getPlayerStatus().getInputCoin().equals("0")) {
            ToastUtils.showShort("游戏正在进行中，不能更改设置哦！");
        } else if (
            //已开局且参与
                redGameStatusResp.getGameStatus().equals("2") && redGameStatusResp.getPlayerStatus().isInGame() && !redGameStatusResp.getPlayerStatus().getInputCoin().equals("0")) {
            ToastUtils.showShort("游戏正在进行中，不能更改设置哦！");
        }
    }


    @BindView(R2.id.ly_commission)
    LinearLayout ly_commission;

    @OnClick(R2.id.ly_kicking)
    public void onkickingViewClicked() {
        if (redGameStatusResp == null) return;
        // Only the room owner or a manager gets past this check. Before the game starts, whether
        // or not this user has joined, the kicking dialog opens with this fragment as its listener
        // so a kick refreshes the state. Once the game has started, a toast is shown instead.
        if (SpUtils.getUserId().trim().equals(ownerRoomId.trim()) || isManager) {
            //未开局未参与
            if (redGameStatusResp.getGameStatus().equals("1") && !redGameStatusResp.getPlayerStatus().isInGame() && redGameStatusResp.getPlayerStatus().getInputCoin().equals("0")) {
                RedEnvelopesKickingDialogFragment redEnvelopesKickingDialogFragment = new RedEnvelopesKickingDialogFragment();
                redEnvelopesKickingDialogFragment.setRoomId(roomId);
                redEnvelopesKickingDialogFragment.setOnkickOnListener(this);
                redEnvelopesKickingDialogFragment.show(getChildFragmentManager());
            } else if (
                //未开局参与
                    redGameStatusResp.getGameStatus().equals("1") && redGameStatusResp.getPlayerStatus().isInGame() && !redGameStatusResp.getPlayerStatus().getInputCoin().equals("0")) {
                RedEnvelopesKickingDialogFragment redEnvelopesKickingDialogFragment = new RedEnvelopesKickingDialogFragment();
                redEnvelopesKickingDialogFragment.setRoomId(roomId);
                redEnvelopesKickingDialogFragment.setOnkickOnListener(this);
                redEnvelopesKickingDialogFragment.show(getChildFragmentManager());
            } else if (
                //已开局未参与
                    redGameStatusResp.getGameStatus().equals("2") && !redGameStatusResp.getPlayerStatus().isInGame() && redGameStatusResp.getPlayerStatus().getInputCoin().equals("0")) {
                ToastUtils.showShort("");
            } else if (
                //已开局参与
                    redGameStatusResp.getGameStatus().equals("2") && redGameStatusResp.getPlayerStatus().isInGame() && !redGameStatusResp.getPlayerStatus().getInputCoin().equals("0")) {
                ToastUtils.showShort("待本轮游戏结束后可操作");
            }
        }
    }

    @OnClick(R2.id.iv_commission)
    public void onCommissionViewClicked() {
        RedEnvelopesCommisionDialogFragment redEnvelopesCommisionDialogFragment = new RedEnvelopesCommisionDialogFragment();
        redEnvelopesCommisionDialogFragment.setRoomId(roomId);
        redEnvelopesCommisionDialogFragment.show(getChildFragmentManager());
    }


    /**
     * 获取游戏状态
     */
    private void GameStatus() {
        // Status ERROR_CODE on the outer response shows its message and stops. Body status 1 goes to
        // the handler as what 0; any other body goes as what 1 with the whole response.
        Api.request()
                .GameStatus(roomId)
                .observe(this, response -> {
                    if (handler == null) return; // a reply after onDismiss (which drops the handler) is dropped too
                    if (response.status == ApiResponse.ERROR_CODE) {
                        ToastUtils.showShort(response.msg);
                        return;
                    }
                    BaseRespon<RedGameStatusResp> result = response.getBody();
                    if (result.getStatus() == 1) {
                        RedGameStatusResp data = result.getData();
                        Message msga = handler.obtainMessage(0, data);
                        handler.sendMessage(msga);
                    } else {
                        Message msgb = handler.obtainMessage(1, result);
                        handler.sendMessage(msgb);
                    }
                });
    }

    /**
     * Returns the stored room id and changes nothing.
     */
    public String setMyRoomId() {
        return this.roomId;
    }

    /**
     * Built with the no-argument Handler constructor, so it dispatches on the looper of the thread
     * that constructs the fragment. Message 0 carries a RedGameStatusResp, 1 a failed BaseRespon
     * and 2 a GameUserResp.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    subscribeSucess(msg);
                    break;
                case 1:
                    nopermission(msg);
                    break;
                case 2:
                    getPartInUser(msg);
                    break;
            }
        }
    };

    private void subscribeSucess(Message msg) {
        // Any exception, such as a null field in the reply, ends the rest of this update without a
        // message. Labels already set keep their new text, and the layout may stay unchanged.
        try {
            redGameStatusResp = (RedGameStatusResp) msg.obj;
            // Subscriptions are renewed on every successful fetch, not only the first one; the two
            // clean calls on dismiss undo them.
            EMqttService.startService();
            EMqttService.subscribeRedRoom(roomId);
            EMqttService.subscribeRedUser(roomId, SpUtils.getUserId());
            // A value is displayed only when SpUtils.isInputCorrect returns false for it;
            // otherwise the balance keeps its previous text.
            if (!SpUtils.isInputCorrect(redGameStatusResp.getMyCoin())) {
                tv_balance.setText("余额：" + redGameStatusResp.getMyCoin());
            }
            // Shows players as count/max, so a count of 3 and a max of 10 display "3/10". If
            // either value is rejected, a toast names the bad field and the label stays unchanged.
            if (!SpUtils.isInputCorrect(redGameStatusResp.getPlayerCount())) {
                if (!SpUtils.isInputCorrect(redGameStatusResp.getMaxPlayer())) {
                    tv_number_people.setText(redGameStatusResp.getPlayerCount() + "/" + redGameStatusResp.getMaxPlayer());
                } else {
                    ToastUtils.showShort("总参与人数返回异常");
                }
            } else {
                ToastUtils.showShort("用户数返回异常");
            }
            // Rounds follow the same pattern: current round 2 of 5 shows "2/5", and a rejected
            // value gives a toast naming that field.
            if (!SpUtils.isInputCorrect(redGameStatusResp.getCurrRound())) {
                if (!SpUtils.isInputCorrect(redGameStatusResp.getMaxRound())) {
                    tv_wave_number.setText(redGameStatusResp.getCurrRound() + "/" + redGameStatusResp.getMaxRound());
                } else {
                    ToastUtils.showShort("总局数返回异常");
                }
            } else {
                ToastUtils.showShort("当前局数返回异常");
            }
            //未开局且未参与
            if (redGameStatusResp.getGameStatus().equals("1") && !redGameStatusResp.getPlayerStatus().isInGame() && redGameStatusResp.getPlayerStatus().getInputCoin().equals("0")) {
                notjoined();
            } else if (
                //未开局且参与
                    redGameStatusResp.getGameStatus().equals("1") && redGameStatusResp.getPlayerStatus().isInGame() && !redGameStatusResp.getPlayerStatus().getInputCoin().equals("0")) {
                joinedWait();
            } else if (
                //已开局且未参与
                    redGameStatusResp.getGameStatus().equals("2") && !redGameStatusResp.getPlayerStatus().isInGame() && redGameStatusResp.getPlayerStatus().getInputCoin().equals("0")) {
                startednotjoin();
            } else if (
                //已开局且参与
                    redGameStatusResp.getGameStatus().equals("2") && redGameStatusResp.getPlayerStatus().isInGame() && !redGameStatusResp.getPlayerStatus().getInputCoin().equals("0")) {
                gamePlaying();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the server's info text for a failed reply, except when its status is -1, which is
     * dropped without a message.
     */
    private void nopermission(Message msg) {
        try {
            BaseRespon result = (BaseRespon) msg.obj;
            if (result.getStatus() != -1) {
                ToastUtils.showShort(result.getInfo());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void UpdateSettingSucess() {
        // 修改人数或者局数  重新获取人数和轮数
        LogUtils.d("info", "tdk_update_setting_sucess======================");
        // A changed player or round limit alters both counters, so the whole state is fetched
        // again.
        GameStatus();
    }

    @Override
    public void kickSucess() {
        GameStatus();
    }

    @Override
    public void gameOverSucess() {
        GameStatus();
    }

    /**
     * Shows only the envelope animation and the counters, then starts envelope_open; tapping that
     * animation is how the user joins.
     */
    private void notjoined() {
        image_chai.setVisibility(View.GONE);
        image_open.setVisibility(View.GONE);
        svga.setVisibility(View.VISIBLE);
        ly_wait.setVisibility(View.GONE);
        ly_gone_start.setVisibility(View.GONE);
        ly_get_red_coin.setVisibility(View.GONE);
        ly_count.setVisibility(View.VISIBLE);
        playSvga("envelope_open.svga");
    }

    /**
     * Replaces the animation with the static image_chai and the waiting panel. The svga view is
     * INVISIBLE rather than GONE, so it still takes up its space.
     */
    private void joinedWait() {
        image_chai.setVisibility(View.VISIBLE);
        image_open.setVisibility(View.GONE);
        svga.setVisibility(View.INVISIBLE);
        ly_wait.setVisibility(View.VISIBLE);
        ly_gone_start.setVisibility(View.GONE);
        ly_get_red_coin.setVisibility(View.GONE);
        ly_count.setVisibility(View.VISIBLE);
    }

    /**
     * The only layout that hides the counters: a started game this user is not in shows image_open
     * and the gone-start panel.
     */
    private void startednotjoin() {
        image_chai.setVisibility(View.GONE);
        image_open.setVisibility(View.VISIBLE);
        svga.setVisibility(View.INVISIBLE);
        ly_wait.setVisibility(View.GONE);
        ly_gone_start.setVisibility(View.VISIBLE);
        ly_get_red_coin.setVisibility(View.GONE);
        ly_count.setVisibility(View.GONE);
    }

    /**
     * Matches joinedWait except that the waiting panel is hidden; ly_get_red_coin keeps whatever
     * visibility it had.
     */
    private void gamePlaying() {
        image_chai.setVisibility(View.VISIBLE);
        image_open.setVisibility(View.GONE);
        svga.setVisibility(View.INVISIBLE);
        ly_wait.setVisibility(View.GONE);
        ly_gone_start.setVisibility(View.GONE);
        ly_count.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpinfo(SpriteInfo info) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCoinUpdate(CoinUpdateEvent coin) {
        tv_balance.setText("余额：" + coin.getCoin());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedSettingUpdate(UpdateSettingEvent event) {
        // Keeps the count and current round from the last fetched state but shows the new maxima.
        // It then stores those maxima so later participant updates divide by them. This needs a
        // state to have been fetched first.
        tv_number_people.setText(redGameStatusResp.getPlayerCount() + "/" + event.getPlayerCount());
        tv_wave_number.setText(redGameStatusResp.getCurrRound() + "/" + event.getGameCount());
        redGameStatusResp.setMaxPlayer(event.getPlayerCount());
        redGameStatusResp.setMaxRound(event.getGameCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedCoinCountUpdate(RedCoinEvent coinCount) {
        // A coin value of "-1" opens the purchase dialog. Any other value is shown as the balance
        // and followed by a refetch.
        if (coinCount.getCoin().equals("-1")) {
            new RedEnvelopesPurchaseDialogFragment().show(getChildFragmentManager());
        } else {
            tv_balance.setText("余额：" + coinCount.getCoin());
            GameStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPartNumUpdate(PartInNumberEvent coinCount) {
        // The new participant count is paired with the max stored in redGameStatusResp, which
        // onRedSettingUpdate keeps current.
        tv_number_people.setText(coinCount.getNum() + "/" + redGameStatusResp.getMaxPlayer());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKick(KickingEvent kicking) {
        LogUtils.d("info", "tdk_red_push_110000===================");
        // Tells the user the round was closed by the owner and their envelope refunded, then
        // refetches so the layout drops back to the not-joined state.
        ToastUtils.showShort("此局游戏已被房主关闭，您发出的红包已退回了哦！");
        GameStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKicking(KickingEvent kicking) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisResult(OnDisEvent kicking) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameResult(GameResultEvent kicking) {
        // Shows the result in a game-over dialog with this fragment as its listener;
        // gameOverSucess then refetches the state.
        RedEnvelopesGameOverDialogFragment fragment = new RedEnvelopesGameOverDialogFragment();
        fragment.setGameResultEvent(kicking);
        fragment.setGameOverOnClickListener(this);
        fragment.show(getChildFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetResult(GetGameResultEvent kicking) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDrawal(DrawalSucessEvent drawalSucess) {
        // A successful withdrawal changes the balance, so the state and its balance label are
        // fetched again.
        GameStatus();
    }

    /**
     * Fetches the room's joined players before settings may open. Success goes to the handler as
     * message 2 and failure as message 1, with the same ERROR_CODE early return as GameStatus.
     */
    private void Players() {
        com.torbeno.libcommon.utils.LogUtils.d("info", "tdk_room_id========" + roomId);
        Api.request()
                .Players(roomId)
                .observe(this, response -> {
                    if (handler == null) return; // a reply after onDismiss (which drops the handler) is dropped too
                    if (response.status == ApiResponse.ERROR_CODE) {
                        ToastUtils.showShort(response.msg);
                        return;
                    }
                    BaseRespon<GameUserResp> result = response.getBody();
                    if (result.getStatus() == 1) {
                        GameUserResp data = result.getData();
                        Message msga = handler.obtainMessage(2, data);
                        handler.sendMessage(msga);
                    } else {
                        Message msgb = handler.obtainMessage(1, result);
                        handler.sendMessage(msgb);
                    }
                });
    }

    private void getPartInUser(Message msg) {
        try {
            GameUserResp resp = (GameUserResp) msg.obj;
            // A non-empty player list blocks the settings: the user is told to kick everyone and
            // the kicking dialog opens. A null or empty list opens the settings dialog, whose
            // success callback refetches the state.
            if (resp.getResource() != null && resp.getResource().size() > 0) {
                ToastUtils.showShort("请先踢出所有加入游戏的玩家！");
                RedEnvelopesKickingDialogFragment redEnvelopesKickingDialogFragment = new RedEnvelopesKickingDialogFragment();
                redEnvelopesKickingDialogFragment.setRoomId(roomId);
                redEnvelopesKickingDialogFragment.setOnkickOnListener(this);
                redEnvelopesKickingDialogFragment.show(getChildFragmentManager());
            } else {
                RedEnvelopesSettingDialogFragment redEnvelopesSettingDialogFragment = new RedEnvelopesSettingDialogFragment();
                redEnvelopesSettingDialogFragment.setUpdateSettingSucessOnListener(this);
                redEnvelopesSettingDialogFragment.setRoomId(roomId);
                redEnvelopesSettingDialogFragment.show(getChildFragmentManager());
            }
        } catch (Exception e) {
        }
    }

    private void goRecharge() {
        // Closes the no-balance prompt before leaving; the dialog fragment's onResume refetches
        // the balance when it resumes.
        noBalanceDialog.dismiss();
        // Navigates by ARouter path, so the target page only needs to be registered under that
        // route.
        ARouter.getInstance()
                .build("/me/BalanceActivity")
                .navigation();
    }
}
