/*
 * Runs a face liveness check with the AliveDetector SDK on a camera preview, then submits the SDK
 * token with the injected name and ID number and routes the user by the outcome. initView calls
 * initFaceData, which builds the tip map, initialises the detector, attaches a DetectedListener
 * and starts detection and the countdown view. The listener callbacks share mActions,
 * mCurrentCheckStepIndex and mCurrentActionType to step through the action sequence, updating the
 * step circles, action animation, voice prompt and tip text on the UI thread. A full pass leads to
 * liveperson, whose response goes to the Handler as message 1 or 2. The injected jumpType value
 * "01" or "02" then chooses between opening a result page and sending a broadcast.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.github.mmin18.widget.RealtimeBlurView;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.AppUpdateModel;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.AboutContacts;
import com.mirovik.xqipao.ui.me.presenter.AboutPresenter;
import com.mirovik.xqipao.utils.LogUtils;
import com.mirovik.xqipao.utils.download.NoHintListener;
import com.netease.nis.alivedetected.ActionType;
import com.netease.nis.alivedetected.AliveDetector;
import com.netease.nis.alivedetected.DetectedListener;
import com.netease.nis.alivedetected.NISCameraPreview;
import com.torbeno.libcommon.api.ActivityManager;
import com.torbeno.libcommon.api.ApiResponse;
import com.torbeno.libcommon.api.BaseRespon;
import com.torbeno.libcommon.api.FaceApi;
import com.torbeno.libcommon.bean.LivePersonModel;
import com.torbeno.libcommon.utils.SpUtils;
import com.sfyc.ctpv.CountTimeProgressView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pl.droidsonroids.gif.GifImageView;

/**
 * 人像认证
 */
public class FaceMainActivity extends BaseActivity<AboutPresenter> implements AboutContacts.View, NoHintListener {

    //页面传递的参数
    @Autowired
    public String jumpType;
    /**
     * Injected by ARouter like jumpType; name and sfz go into the liveperson request unchanged,
     * sent under the keys "name" and "cardNo".
     */
    @Autowired
    public  String name;
    @Autowired
    public  String sfz;

    /**
     * Step 1 is bound from the layout, while steps 2 to 4 live in ViewStubs and are looked up only
     * after inflation.
     */
    @BindView(R.id.tv_step_1)
    TextView tvStep1;
    /**
     * Assigned only in showViewStub, so tvStep2, tvStep3 and tvStep4 stay null until the matching
     * stub has been made visible.
     */
    private TextView tvStep2;
    private TextView tvStep3;
    private TextView tvStep4;


    @BindView(R.id.tv_error_tip)
    TextView tvErrorTip;
    @BindView(R.id.tv_tip)
    TextView tvStateTip;
    @BindView(R.id.view_tip_background)
    RelativeLayout viewTipBackground;
    @BindView(R.id.blur_view)
    RealtimeBlurView blurView;

    @BindView(R.id.vs_step_2)
    ViewStub vsStep2;
    @BindView(R.id.vs_step_3)
    ViewStub vsStep3;
    @BindView(R.id.vs_step_4)
    ViewStub vsStep4;

    @BindView(R.id.pv_count_time)
    CountTimeProgressView mCountTimeView;

    @BindView(R.id.gif_action)
    GifImageView givAction;

    @BindView(R.id.surface_view)
    NISCameraPreview mCameraPreview;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.iv_voice)
    ImageView ivVoice;

    @BindView(R.id.img_btn_back)
    ImageButton imgBtnBack;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Log tag used for detector callbacks and audio errors; the other messages go through LogUtils
     * with the tag "info".
     */
    private final String TAG = "AliveDetector";

    // 分别为 正面、左转、右转、张嘴、眨眼
    private final static String KEY_STRAIGHT_AHEAD = "straight_ahead";

    /**
     * Keys into stateTipMap; each one is paired with the TIP_ text of the same action in
     * initFaceData.
     */
    private final static String KEY_TURN_HEAD_TO_LEFT = "turn_head_to_left";

    private final static String KEY_TURN_HEAD_TO_RIGHT = "turn_head_to_right";

    private final static String KEY_OPEN_MOUTH = "open_mouth";

    private final static String KEY_BLINK_EYES = "blink_eyes";


    // UI 需要
    private final static String TIP_STRAIGHT_AHEAD = "请正对手机屏幕\n将面部移入框内";

    /**
     * Custom tip texts shown in tvStateTip when isUsedCustomStateTip is true; the straight-ahead
     * text is used only by setTipText for the front error.
     */
    private final static String TIP_TURN_HEAD_TO_LEFT = "慢慢左转头";

    private final static String TIP_TURN_HEAD_TO_RIGHT = "慢慢右转头";

    private final static String TIP_OPEN_MOUTH = "张张嘴";

    private final static String TIP_BLINK_EYES = "眨眨眼";

    // 错误提示信息
    private final static String FRONT_ERROR_TIP = "请移动人脸到摄像头视野中间";


    // SDK DEBUG开关
    private boolean DEBUG = false;


    // 是否使用自定义提示，默认自定义，设为false 使用SDK提供的提示
    private boolean isUsedCustomStateTip = true;

    /**
     * Obtained through AliveDetector.getInstance() in initFaceData and stopped on back navigation;
     * it is destroyed only when the activity is finishing.
     */
    private AliveDetector mAliveDetector;

    /**
     * Filled once in initFaceData and read only by onStateTipChanged's custom-tip branch.
     */
    private Map<String, String> stateTipMap = new HashMap<>();
    private static String BUSINESS_ID;

    /**
     * Index into mActions of the action now expected. It starts at 0 and only onStateTipChanged
     * increments it, once for each accepted pass. It can end equal to mActions.length, after which
     * no more indicator, sound or animation updates happen.
     */
    private int mCurrentCheckStepIndex = 0;
    /**
     * Stays null until the SDK delivers the sequence through onActionCommands; updateGif and
     * playSounds index into it.
     */
    private ActionType[] mActions;
    /**
     * Compared by action ID against ACTION_PASSED in onStateTipChanged. It is then set to the
     * newly expected action each time the step advances.
     */
    private ActionType mCurrentActionType = ActionType.ACTION_STRAIGHT_AHEAD;
    /**
     * Toggled by the voice button; when false, onStateTipChanged skips playSounds, but the
     * indicator still advances.
     */
    private boolean isOpenVoice = true;
    /**
     * Created with the activity and released and nulled in onStop; playSound creates it again when needed.
     */
    private MediaPlayer mPlayer = new MediaPlayer();


    /**
     * Handles only the first key-down of a held back key (repeat count 0). The detector is stopped
     * before finishing so it stops using the camera preview; all other keys go to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mAliveDetector != null) {
                mAliveDetector.stopDetect();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hands the face layout to BaseActivity, which owns setting the content view.
     */
    public FaceMainActivity() {
        super(R.layout.activity_face);
    }

    @Override
    protected void initData() {
        // Sets the page title and registers this activity with ActivityManager, whose exit() is
        // called in the "02" result paths.
        tvTitle.setText("人像认证");
        LogUtils.d("info", "dev_rty1============");
        LogUtils.d("info", "dev_rty2============");
        ActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Releases the player whenever the page is no longer visible. The field is nulled so that
     * playSound knows to build a new MediaPlayer on the next prompt.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Runs on every destroy. The detector and countdown are torn down only when isFinishing()
        // is true, but pending handler messages are always cleared and the handler reference is
        // dropped.
        SpUtils.setWindowBrightness(this, -1f);
        if (isFinishing()) {
            if (mAliveDetector != null) {
                mAliveDetector.stopDetect();
                mAliveDetector.destroy();
            }
            if (mCountTimeView != null) {
                mCountTimeView.cancelCountTimeAnimation();
            }
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    /**
     * The preview surface is made translucent before initFaceData starts detection on it.
     */
    @Override
    protected void initView() {
        LogUtils.d("info", "dev_face_main============"+jumpType);
        mCameraPreview.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        initFaceData();
    }

    /**
     * The presenter is built with this activity serving as both the context and the
     * AboutContacts.View.
     */
    @Override
    protected AboutPresenter bindPresenter() {
        return new AboutPresenter(this, this);
    }

    /**
     * These AboutContacts.View and NoHintListener callbacks have empty bodies, so nothing on this
     * page reacts to them.
     */
    @Override
    public void aboutInfoSuces(String result) {
    }

    @Override
    public void appUpdate(AppUpdateModel updateModel) {
    }

    @Override
    public void aboutInvitationInfo(String result) {
    }

    @Override
    public void noHint() {

    }

    @Override
    public void showLoadings() {
    }

    @Override
    public void disLoadings() {
    }

    /**
     * The voice button flips isOpenVoice and swaps its icon. Both back buttons stop detection
     * before finishing, as onKeyDown does.
     */
    @OnClick({R.id.img_btn_back, R.id.iv_back, R.id.iv_voice})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_voice:
                isOpenVoice = !isOpenVoice;
                if (isOpenVoice) {
                    ivVoice.setImageResource(R.mipmap.ico_voice_open_2x);
                } else {
                    ivVoice.setImageResource(R.mipmap.ico_voice_close_2x);
                }
                break;
            case R.id.iv_back:
            case R.id.img_btn_back:
                if (mAliveDetector != null) {
                    mAliveDetector.stopDetect();
                }
                finish();
                break;
            default:
                break;
        }
    }

    private void initFaceData() {
        LogUtils.d("info", "dev_sk8================");
        // Fills the tip map, then sets up the detector in a fixed order: init with the preview,
        // attach the listener, set sensitivity and timeout, and finally startDetect. Calling
        // startDetect last means callbacks can only arrive once everything is configured.
        stateTipMap.put(KEY_STRAIGHT_AHEAD, TIP_STRAIGHT_AHEAD);
        stateTipMap.put(KEY_TURN_HEAD_TO_LEFT, TIP_TURN_HEAD_TO_LEFT);
        stateTipMap.put(KEY_TURN_HEAD_TO_RIGHT, TIP_TURN_HEAD_TO_RIGHT);
        stateTipMap.put(KEY_OPEN_MOUTH, TIP_OPEN_MOUTH);
        stateTipMap.put(KEY_BLINK_EYES, TIP_BLINK_EYES);
        // 获取 BUSINESS_ID
        BUSINESS_ID = "YOUR_BUSINESS_ID";
        mAliveDetector = AliveDetector.getInstance();
        mAliveDetector.setDebugMode(DEBUG);
        mAliveDetector.init(this, mCameraPreview, BUSINESS_ID);
        mAliveDetector.setDetectedListener(new DetectedListener() {
            /**
             * 初始化回调
             * @param success
             */
            @Override
            public void onReady(boolean success) {
                if (success) {
                    Log.d(TAG, "活体检测引擎初始化完成");
                } else {
                    Log.e(TAG, "活体检测引擎初始化失败");
                }
            }

            /**
             * 动作序列回调
             * @param actions
             */
            @Override
            public void onActionCommands(ActionType[] actions) {

                // Stores the sequence for later steps and sizes the indicator from the ID string.
                // For example, an ID string of length 3 passes 2, which inflates only step 2; an
                // empty array gives -1, which matches no case.
                mActions = actions;
                String actionSequences = FaceMainActivity.buildActionCommand(actions);
                showIndicatorOnUiThread(actionSequences.length() - 1);
                    Log.e(TAG, "活体检测动作序列为:" + actionSequences);
            }

            /**
             * 状态提示变化回调
             * @param actionType
             * @param stateTip
             */
            @Override
            public void onStateTipChanged(final ActionType actionType, final String stateTip) {
                    // Callbacks may come off the UI thread, so each view change below is posted
                    // through runOnUiThread helpers.
                    Log.d(TAG, "actionType:" + actionType.getActionTip() + " stateTip:" + actionType + " CurrentCheckStepIndex:" + mCurrentCheckStepIndex);

                // For example, with three actions and index 0, the first accepted pass moves the
                // index to 1 and plays the prompt for mActions[1]. The second moves it to 2. The
                // third moves it to 3, which fails the length check, so the index stays at 3 and
                // nothing is updated.
                if (actionType == ActionType.ACTION_PASSED && actionType.getActionID() != mCurrentActionType.getActionID()) {
                    mCurrentCheckStepIndex++;
                    if (mCurrentCheckStepIndex < mActions.length) {
                        updateIndicatorOnUiThread(mCurrentCheckStepIndex);
                        if (isOpenVoice) {
                            playSounds(mCurrentCheckStepIndex);
                        }
                        mCurrentActionType = mActions[mCurrentCheckStepIndex];
                    }
                }
                if (isUsedCustomStateTip) {
                    // 方式一：使用自定义的文案提示
                    switch (actionType) {
                        // Error tips always go to the error overlay; straight-ahead clears the
                        // normal tip with an empty string. ACTION_PASSED and any other type fall
                        // to default and leave the text unchanged.
                        case ACTION_ERROR:
                            setTipText(stateTip, true);
                            break;
                        case ACTION_STRAIGHT_AHEAD:
                            setTipText("", false);
                            break;
                        case ACTION_BLINK_EYES:
                            setTipText(stateTipMap.get(KEY_BLINK_EYES), false);
                            break;
                        case ACTION_OPEN_MOUTH:
                            setTipText(stateTipMap.get(KEY_OPEN_MOUTH), false);
                            break;
                        case ACTION_TURN_HEAD_TO_LEFT:
                            setTipText(stateTipMap.get(KEY_TURN_HEAD_TO_LEFT), false);
                            break;
                        case ACTION_TURN_HEAD_TO_RIGHT:
                            setTipText(stateTipMap.get(KEY_TURN_HEAD_TO_RIGHT), false);
                            break;
                        default:
                            break;
                    }
                } else {
                    // 方式二：使用SDK提供的文案提示，仅UI展示使用自定义
                    if (actionType == ActionType.ACTION_ERROR) {
                        setTipText(stateTip, true);
                    } else {
                        setTipText(stateTip, false);
                    }

                }
            }


            /**
             * 活体检测通过回调
             * @param isAllPassed
             * @param token SDK返回的token，提交到服务器
             */
            @Override
            public void onPassed(boolean isAllPassed, String token) {
                // Only a full pass reaches the server; the token goes to liveperson together with
                // the injected name and sfz.
                if (isAllPassed) {
                    LogUtils.d("info", "dev_sk1================");
                    liveperson(token, name, sfz);
                } else {
                    LogUtils.d("info", "dev_sk2================");
                    // Routing happens only when SpUtils.isInputCorrect(jumpType) returns false.
                    // "01" opens the failure page, and "02" broadcasts the fail action with the
                    // message under "content" and finishes. Any other jumpType leaves the page
                    // open.
                    if (!SpUtils.isInputCorrect(jumpType)) {
                        if (jumpType.equals("01")) {
                            jump2FailureActivity("人像认证失败，请稍后再试", token);
                        }else{
                            if (jumpType.equals("02")) {
                                Intent intent = new Intent();
                                intent.setAction("com.mirovik.fvoice.face.noction.fail");
                                intent.putExtra("content","人像认证失败，请稍后再试");
                                sendBroadcast(intent);
                                finish();
                            }
                        }
                    }
                }
            }

            /**
             * 活体检测出错回调
             * @param i
             * @param msg
             * @param token
             */
            @Override
            public void onError(int i, String msg, String token) {
                // Errors open the failure page whatever the jumpType; the token is passed along
                // but jump2FailureActivity does not use it.
                Log.e(TAG, "listener [onError] 活体检测出错,原因:" + msg);
                LogUtils.d("info", "dev_sk3================");
                jump2FailureActivity(msg, token);
            }

            /**
             * 检测超时回调
             */
            @Override
            public void onOverTime() {
                // Shows a timeout dialog whose first listener does nothing. The second routes on
                // jumpType: "01" opens the MyAuthActivity route and finishes, "02" just finishes,
                // and any other value only closes the dialog.
                SpUtils.showDialog(FaceMainActivity.this, "检测超时"
                        , "请在规定时间内完成动作", ""
                        , "返回", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (!SpUtils.isInputCorrect(jumpType)) {
                                    if (jumpType.equals("01")) {
                                        ARouter.getInstance().build("/moduleMe/MyAuthActivity").navigation();
                                        finish();
                                    }else{
                                        if (jumpType.equals("02")) {
                                            finish();
                                        }
                                    }
                                }

                            }
                        });
            }
        });
        // 设置灵敏度
        mAliveDetector.setSensitivity(1);
        // 设置超时时间（单位毫秒）
        mAliveDetector.setTimeOut(30 * 1000);
        // 开始检测
        mAliveDetector.startDetect();
        // The countdown animation starts after startDetect; onDestroy cancels it only when the
        // activity is finishing.
        initCountTimeView();
    }

    /**
     * 提交活体检测结果
     */
    private void liveperson(String faceToken, String name, String cardNo) {
        // Sends the token, name and card number as a JSON body to FaceApi.liveperson and observes
        // the result with this activity as lifecycle owner.
        LogUtils.d("info", "dev_face_token================");
        Map<String, Object> map = new HashMap<>();
        map.put("token_liveperson", faceToken);
        map.put("name", name);
        map.put("cardNo", cardNo);

        // fastjson serialises the map; null values such as a missing injected name are written or
        // left out according to fastjson's defaults.
        String personCert = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; chartset=utf-8"), personCert);
        FaceApi.request().liveperson(body).observe(this, response -> {
            // Status ERROR_CODE only shows a toast. No handler message is sent, so the user stays on
            // this page.
            if (response.status == ApiResponse.ERROR_CODE) {
                ToastUtils.showShort(response.msg);
                return;
            }
            // A business code of 1 is treated as success (what 1); every other code, including
            // failures, goes to what 2. In both cases the whole BaseRespon rides in msg.obj.
            BaseRespon<LivePersonModel> baseRespon = response.getBody();
            if(baseRespon.getCode()==1){
                Message msg = handler.obtainMessage(1, baseRespon);
                handler.sendMessage(msg);
            }else{
                Message msg = handler.obtainMessage(2, baseRespon);
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * 动作序列
     * @param actionList
     */
    public static String buildActionCommand(ActionType[] actionList) {
        // Concatenates each action's ID in order. An empty array yields an empty string, and the
        // string's length depends on how many characters each ID produces.
        StringBuilder buffer = new StringBuilder();
        for (ActionType tip : actionList) {
            buffer.append(tip.getActionID());
        }
        return buffer.toString();
    }


    /**
     * 提示
     * @param length
     */
    private void showIndicatorOnUiThread(final int length) {
        // Inflates the needed stubs first so that showIndicator finds non-null step views, and
        // does both on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showViewStub(length);
                showIndicator(length);
            }
        });
    }

    /**
     * Desc: 显示提示
     */
    private void showIndicator(final int length) {
        // length is the highest step number to show. 2 shows step 2, 3 shows steps 2 and 3, and 4
        // shows steps 2 to 4; any other value, including 1 or -1, shows nothing extra.
        switch (length) {
            case 2:
                vsStep2.setVisibility(View.VISIBLE);
                tvStep2.setVisibility(View.VISIBLE);
                break;

            case 3:
                tvStep2.setVisibility(View.VISIBLE);
                tvStep3.setVisibility(View.VISIBLE);
                break;

            case 4:
                tvStep2.setVisibility(View.VISIBLE);
                tvStep3.setVisibility(View.VISIBLE);
                tvStep4.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * viewStub提示
     * @param length
     */
    private void showViewStub(final int length) {
        // Making a ViewStub visible inflates its layout, after which the step TextView can be
        // found by id. Each case inflates every stub up to the given step, so later code can use
        // those fields.
        switch (length) {
            case 2:
                vsStep2.setVisibility(View.VISIBLE);
                tvStep2 = (TextView) findViewById(R.id.tv_step_2);
                break;

            case 3:
                vsStep2.setVisibility(View.VISIBLE);
                tvStep2 = (TextView) findViewById(R.id.tv_step_2);
                vsStep3.setVisibility(View.VISIBLE);
                tvStep3 = (TextView) findViewById(R.id.tv_step_3);
                break;

            case 4:
                vsStep2.setVisibility(View.VISIBLE);
                tvStep2 = (TextView) findViewById(R.id.tv_step_2);
                vsStep3.setVisibility(View.VISIBLE);
                tvStep3 = (TextView) findViewById(R.id.tv_step_3);
                vsStep4.setVisibility(View.VISIBLE);
                tvStep4 = (TextView) findViewById(R.id.tv_step_4);
                break;
        }
    }


    /**
     * 提示更新
     * @param currentCheckStepIndex
     */
    private void updateIndicatorOnUiThread(final int currentCheckStepIndex) {
        // Posts the indicator and animation updates for the new step index to the UI thread
        // together.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateIndicator(currentCheckStepIndex);
                updateGif(currentCheckStepIndex);
            }
        });
    }


    /**
     * 提示更新
     * @param index
     */
    private void updateIndicator(int index) {
        // index is the step being entered. 2 clears step 1's number and highlights step 2, and 3
        // and 4 also clear earlier numbers and highlight each step up to that one. An index of 1
        // or above 4 changes nothing; a case needs its step views to have been inflated.
        switch (index) {
            case 2:
                tvStep1.setText("");
                tvStep2.setText("2");
                setTextViewFocus(tvStep2);
                break;
            case 3:
                tvStep1.setText("");
                tvStep2.setText("");
                setTextViewFocus(tvStep2);
                tvStep3.setText("3");
                setTextViewFocus(tvStep3);
                break;
            case 4:
                tvStep1.setText("");
                tvStep2.setText("");
                setTextViewFocus(tvStep2);
                tvStep3.setText("");
                setTextViewFocus(tvStep3);
                tvStep4.setText("4");
                setTextViewFocus(tvStep4);
                break;

            default:

                break;
        }
    }


    /**
     * 更新动作动画
     * @param currentCheckStepIndex
     */
    private void updateGif(final int currentCheckStepIndex) {

        // Chooses the animation for the expected action; straight-ahead and any unlisted type keep
        // the current image.
        switch (mActions[currentCheckStepIndex]) {
            case ACTION_OPEN_MOUTH:
                givAction.setImageResource(R.drawable.open_mouth);
                break;

            case ACTION_TURN_HEAD_TO_LEFT:
                givAction.setImageResource(R.drawable.turn_left);
                break;

            case ACTION_TURN_HEAD_TO_RIGHT:
                givAction.setImageResource(R.drawable.turn_right);
                break;

            case ACTION_BLINK_EYES:
                givAction.setImageResource(R.drawable.open_eyes);
                break;

            default:
                break;
        }


    }



    /**
     * 播放语音
     * @param currentCheckStepIndex
     */
    private void playSounds(final int currentCheckStepIndex) {
        // Maps the expected action to a wav file in assets. Straight-ahead and unlisted types play
        // nothing.
        switch (mActions[currentCheckStepIndex]) {
            case ACTION_OPEN_MOUTH:
                AssetFileDescriptor openMouthFd = getAssetFileDescriptor("open_mouth.wav");
                playSound(openMouthFd);
                break;
            case ACTION_TURN_HEAD_TO_LEFT:
                AssetFileDescriptor turnHeadToLeftFd = getAssetFileDescriptor("turn_head_to_left.wav");
                playSound(turnHeadToLeftFd);
                break;
            case ACTION_TURN_HEAD_TO_RIGHT:
                AssetFileDescriptor turnHeadToRightFd = getAssetFileDescriptor("turn_head_to_right.wav");
                playSound(turnHeadToRightFd);
                break;
            case ACTION_BLINK_EYES:
                AssetFileDescriptor blindEyesFd = getAssetFileDescriptor("blink_eyes.wav");
                playSound(blindEyesFd);
                break;
            default:
                break;
        }

    }


    /**
     * 设置text焦点
     * @param textView
     */
    private void setTextViewFocus(TextView textView) {
        // Focused and unfocused step circles differ only by background drawable; the text is set
        // separately by the callers.
        textView.setBackgroundDrawable(ContextCompat.getDrawable(getApplication(), R.drawable.circle_tv_focus));
    }


    /**
     * 设置未焦点
     * @param textView
     */
    private void setTextViewUnFocus(TextView textView) {
        textView.setBackgroundDrawable(ContextCompat.getDrawable(getApplication(), R.drawable.circle_tv_un_focus));
    }


    /**
     * 播放
     * @param fileDescriptor
     */
    private void playSound(AssetFileDescriptor fileDescriptor) {
        // The player is reset so it is back in the idle state before setDataSource. That matters
        // after an earlier prompt or after onStop recreated it. prepare() is synchronous and
        // blocks until the file is ready.
        try {
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
            }
            mPlayer.reset();
            mPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "playSound error" + e.toString());
        } finally {
            // The asset descriptor is closed in every case once the player has been given the data
            // source.
            try {
                fileDescriptor.close();
            } catch (IOException e) {
                Log.e(TAG, "playSound close error" + e.toString());
            }
        }
    }


    private AssetFileDescriptor getAssetFileDescriptor(String name) {
        // Returns null when the asset cannot be opened; the error is only logged.
        AssetFileDescriptor file = null;
        try {
            file = getApplication().getAssets().openFd(name);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "getAssetFileDescriptor error" + e.toString());
        }
        return file;
    }


    private void setTipText(final String tip, final boolean isErrorType) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Error tips show the overlay and blur. When the SDK's front-of-camera error text
                // matches FRONT_ERROR_TIP, it is replaced with the straight-ahead prompt, or a
                // one-line version of it when SpUtils.isInputCorrect accepts that prompt.
                if (isErrorType) {
                    // 提示
                    if (FRONT_ERROR_TIP.equals(tip)) {
                        if (!(SpUtils.isInputCorrect(TIP_STRAIGHT_AHEAD))) {
                            tvErrorTip.setText(TIP_STRAIGHT_AHEAD);
                        }else{
                            tvErrorTip.setText("请正对手机屏幕");
                        }

                    } else {
                        tvErrorTip.setText(tip);
                    }
                    viewTipBackground.setVisibility(View.VISIBLE);
                    blurView.setVisibility(View.VISIBLE);
                } else {
                    // Non-error tips hide the overlay with INVISIBLE, which keeps its layout
                    // space. They also clear any earlier error text, so only one tip shows at a
                    // time.
                    viewTipBackground.setVisibility(View.INVISIBLE);
                    blurView.setVisibility(View.INVISIBLE);
                    tvStateTip.setText(tip);
                    tvErrorTip.setText("");
                }
            }
        });
    }

    /**
     * 认证失败
     * @param title
     * @param token
     */
    private void jump2FailureActivity(String title, String token) {
        // Opens the failure page through ARouter with the message as "msg" and finishes this page.
        ARouter.getInstance().build("/me/FaceFailActivity").withString("msg", title).navigation();
        finish();
    }


    /**
     * 重置提示
     */
    private void resetIndicator() {
        // Returns the step state to its start values and sets every step view, so all three stubs
        // must already be inflated when this runs.
        mCurrentCheckStepIndex = 0;
        mCurrentActionType = ActionType.ACTION_STRAIGHT_AHEAD;
        tvStep1.setText("1");
        tvStep2.setText("");
        tvStep3.setText("");
        tvStep4.setText("");
        setTextViewUnFocus(tvStep2);
        setTextViewUnFocus(tvStep3);
        setTextViewUnFocus(tvStep4);
    }


    /**
     * 重置动画
     */
    private void resetGif() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sets the front-facing picture back through the UI thread.
                givAction.setImageResource(R.mipmap.pic_front_2x);
            }
        });
    }


    /**
     * 初始化计时器动画
     */
    private void initCountTimeView() {
        // The progress ring starts at angle 0 before its countdown animation begins.
        mCountTimeView.setStartAngle(0);
        mCountTimeView.startCountTimeAnimation();
    }

    @Override
    public void livepersonSucess(LivePersonModel model) {
        // This AboutContacts.View callback opens the success page and finishes, without checking
        // jumpType.
        startActivity(new Intent(FaceMainActivity.this, FaceSucessActivity.class));
        finish();
    }


    //活体检测--成功
    private void subscribeFaceSucess(Message msg) {
        // Handles what 1. "01" opens the success page. "02" calls ActivityManager.exit(),
        // broadcasts the success action with payment_mode and finishes. Any exception, such as a
        // cast failure on msg.obj, is caught and ignored, and the page stays open.
        try {
            BaseRespon baseRespon = (BaseRespon) msg.obj;
            LivePersonModel livePersonModel = (LivePersonModel) baseRespon.getData();
            LogUtils.d("info", "dev_face_baseRespon1========" + livePersonModel.getPayment_mode());
            if (!SpUtils.isInputCorrect(jumpType)) {
                if (jumpType.equals("01")) {
                    startActivity(new Intent(FaceMainActivity.this, FaceSucessActivity.class));
                    finish();
                } else {
                    if (jumpType.equals("02")) {
                        ActivityManager.getInstance().exit();
                        Intent intent = new Intent();
                        intent.setAction("com.mirovik.fvoice.face.noction");
                        intent.putExtra("payment_mode", livePersonModel.getPayment_mode());
                        sendBroadcast(intent);
                        finish();
                    }
                }
            }

        } catch (Exception e) {
        }
    }
    private void nopermission(Message msg) {
        try {
            // Handles what 2 with the server message. "01" shows it on the failure page, and "02"
            // calls exit(), broadcasts it under "content" on the fail action, and finishes.
            BaseRespon baseRespon = (BaseRespon) msg.obj;
            if (!SpUtils.isInputCorrect(jumpType)) {
                if (jumpType.equals("01")) {
                    jump2FailureActivity(baseRespon.getMessage(), "");
                } else {
                    if (jumpType.equals("02")) {
                        ActivityManager.getInstance().exit();
                        Intent intent = new Intent();
                        intent.setAction("com.mirovik.fvoice.face.noction.fail");
                        intent.putExtra("content", baseRespon.getMessage());
                        sendBroadcast(intent);
                        finish();
                    }
                }
            }

        } catch (Exception e) {
        }
    }
    /**
     * Created along with the activity, so it uses the looper of the constructing thread, and the
     * routing methods run there. What 1 and 2 are the only cases; other values are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    subscribeFaceSucess(msg);
                    break;
                case 2:
                    nopermission(msg);
                    break;

            }

        }
    };
}
