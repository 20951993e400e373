/*
 * Runs a bottom-sheet draw screen. It loads status, player and fish info through the presenter.
 * From the current StatusModel it renders a ball animation, a countdown and a coloured progress
 * ring. On a 1, 10 or 100 tap it plays the ball and then asks the presenter for a draw. Presenter
 * callbacks and EventBus subscribers both write the same fields, chiefly mStatusModel, isPlaying
 * and type. The EventBus registration (onCreate) and the MQTT subscription (initData) are undone
 * on dismiss, and two CountDownTimers are owned here: mCutTimer for the visible countdown and
 * mDrawTimer for the pre-draw delay.
 */
package com.solravex.game.fudai.fragment;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solravex.game.fudai.R;
import com.solravex.game.fudai.base.BaseDialogFragment;
import com.solravex.game.fudai.bean.CatHelpModel;
import com.solravex.game.fudai.bean.FishInfoBean;
import com.solravex.game.fudai.bean.FishModel;
import com.solravex.game.fudai.bean.GashPlayerInfoResp;
import com.solravex.game.fudai.bean.SolravexResult;
import com.solravex.game.fudai.bean.GetGameResultEvent;
import com.solravex.game.fudai.bean.LuckGiftBean;
import com.solravex.game.fudai.bean.NewCatHelpModel;
import com.solravex.game.fudai.bean.NewFishInfoBean;
import com.solravex.game.fudai.bean.NewLuckGiftBean;
import com.solravex.game.fudai.bean.NewWinJackpotModel;
import com.solravex.game.fudai.bean.OnDisEvent;
import com.solravex.game.fudai.bean.PushModel;
import com.solravex.game.fudai.bean.WinJackpotModel;
import com.solravex.game.fudai.contacts.EggGameDialogContacts;
import com.solravex.game.fudai.presenter.EggGamePresenter;
import com.solravex.game.fudai.utils.ImageLoader;
import com.solravex.game.fudai.utils.ViewWrapper;
import com.solravex.game.fudai.widget.ColorArcProgressBar;
import com.solravex.game.fudai.widget.EggGameRuleDialog;
import com.solravex.game.fudai.widget.EggOpMoreDialog;
import com.solravex.game.fudai.widget.LuckGameResultView;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.GetStatusResp;
import com.torbeno.libcommon.bean.SpriteInfo;
import com.torbeno.libcommon.bean.StatusModel;
import com.torbeno.libcommon.event.GashChangeSucessEvent;
import com.torbeno.libcommon.http.APIException;
import com.torbeno.libcommon.service.EMqttService;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.dialog.GashCloseDialog;
import com.torbeno.libcommon.widget.dialog.GashCloseListener;
import com.superrtc.ContextUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom dialog for the solravex draw. Tapping 1, 10 or 100 plays a ball animation and, 500 ms
 * later, requests a draw of that many balls; the result resets the ball and opens a result dialog.
 * Status comes from the presenter and from EventBus pushes, and both paths render the same ball,
 * countdown and progress ring.
 */
public class GashGameDialogFragment extends BaseDialogFragment<EggGamePresenter> implements EggGameDialogContacts.View, EggOpMoreDialog.OnItemClickListener, GashCloseListener {

    /**
     * Progress-bar animator, replaced on each setPb call by a new 300 ms animation toward the
     * latest target height.
     */
    private ObjectAnimator panim;
    /**
     * Shared by playSvga for the main ball view and by playUpdate for the update overlay; each of
     * the other four parsers serves one looping view.
     */
    SVGAParser parser;
    SVGAParser parser_title;
    SVGAParser parser_light;
    SVGAParser parser_yq;
    SVGAParser parser_bg;
    /**
     * True while a ball animation or draw is in flight; the 1, 10 and 100 buttons only start a new
     * draw while it is false. playSvga, onGetResult and onDisResult(1) set it; the ball's
     * onFinished, a decode error in playSvga and onDisResult with any other index clear it.
     */
    private boolean isPlaying = false;
    /**
     * Last index received from an OnDisEvent; the draw buttons only act while it is 0.
     */
    private int indexType = 0;
    /**
     * First entry of the fish-info list, or null when that list is missing or empty; the record
     * button refuses to open while it is null or disabled.
     */
    private FishModel fishModel_one = null;
    /**
     * Last status response; onViewClicked ignores every click it handles, including the close
     * icon, until GetStatusSucess has stored one.
     */
    private GetStatusResp mGetStatusResp = null;
    private GashPlayerInfoResp mGashPlayerInfoResp = null;
    private int mChooseType = 0; //选中的三种类型
    /**
     * Current draw state, read by playAnim and GashPlaySucess to pick the ball asset; both status
     * responses and pushed StatusModel events replace it.
     */
    private StatusModel mStatusModel = null;
    /**
     * Delay between starting the ball animation and sending the draw request; releaseDrawTimer
     * cancels it on re-entry into playSvga and on dismiss.
     */
    private CountDownTimer mDrawTimer;
    /**
     * Countdown to the status end time; both rendering paths release the previous timer before
     * creating a new one, so at most one runs.
     */
    private CountDownTimer mCutTimer;
    private double balance;
    private double price;
    @BindView(R.id.ry_progressbar)
    RelativeLayout ry_progressbar;
    @BindView(R.id.ry_me_head)
    RelativeLayout ry_me_head;

    /**
     * Created on the first closed status and reused afterwards; its listener is this fragment, so
     * closing it lands in gashClose.
     */
    private GashCloseDialog gashCloseDialog;
    @BindView(R.id.ly_type)
    RelativeLayout ly_type;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.jl)
    View jl;
    @BindView(R.id.pb_all)
    View pb_all;
    @BindView(R.id.pb)
    View pb;
    @BindView(R.id.specail)
    ImageView specail;
    @BindView(R.id.specail_pos)
    ImageView specail_pos;
    @BindView(R.id.gificon)
    ImageView gificon;
    @BindView(R.id.lev)
    TextView lev;
    @BindView(R.id.svga)
    SVGAImageView svga;
    @BindView(R.id.svg_jl)
    SVGAImageView svg_jl;
    @BindView(R.id.svg_update)
    SVGAImageView svg_update;
    @BindView(R.id.cy_gift)
    View cy_gift;
    @BindView(R.id.riv_user_head)
    RoundedImageView rivUserHead;
    @BindView(R.id.pb_bg)
    View pb_bg;
    @BindView(R.id.price1)
    TextView price1;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.price3)
    TextView price3;
    @BindView(R.id.gameresult)
    LuckGameResultView gameresult;
    @BindView(R.id.cy)
    ConstraintLayout cy;
    @BindView(R.id.click_push)
    View click_push;
    @BindView(R.id.iv_push)
    ImageView iv_push;
    @BindView(R.id.boxstart)
    View boxstart;
    @BindView(R.id.frm_box)
    View frm_box;
    @BindView(R.id.svgav_title)
    SVGAImageView svgav_title;
    @BindView(R.id.svgav_light)
    SVGAImageView svgav_light;
    @BindView(R.id.svgav_yq)
    SVGAImageView svgav_yq;
    @BindView(R.id.svgav_bg)
    SVGAImageView svgav_bg;
    @BindView(R.id.ry_cutdown_time)
    RelativeLayout ry_cutdown_time;
    @BindView(R.id.color_bar)
    ColorArcProgressBar color_bar;
    @BindView(R.id.tv_cutdown_time)
    TextView tv_cutdown_time;
    @BindView(R.id.iv_gash_status)
    ImageView iv_gash_status;
    @BindView(R.id.iv_user_bg)
    ImageView iv_user_bg;
    @BindView(R.id.tv_lv)
    TextView tv_lv;

    /**
     * Pixel height of the progress track, measured after layout in initView; it stays 0 until that
     * runnable runs, and any setPb before then animates to 0.
     */
    int pbMax = 0;
    /**
     * Fish info from the presenter. The pool, record and push buttons and the price labels in
     * initEgg do nothing while it is null.
     */
    FishInfoBean info = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("info", "dbg_wdf_room_id1====================" + room_id);
        // Matched by unregister in both dismiss and onDismiss; every subscriber below runs on the
        // main thread, so each can touch views directly.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Starts the MQTT service and subscribes to this game's topic; onDismiss removes the
        // subscription again.
        EMqttService.startService();
        EMqttService.subscribeGashGame();

        // Each looping view gets its own parser, so their asynchronous decodes report to separate
        // callbacks.
        parser = new SVGAParser(getContext());
        parser_title = new SVGAParser(getContext());
        parser_light = new SVGAParser(getContext());
        parser_yq = new SVGAParser(getContext());
        parser_bg = new SVGAParser(getContext());
        // A loop count of -1 loops forever. The ball view plays once so that its onFinished fires
        // and clears isPlaying.
        svg_jl.setLoops(-1);
        svga.setLoops(1);
        svgav_title.setLoops(-1);
        svgav_light.setLoops(-1);
        svgav_yq.setLoops(-1);
        svgav_bg.setLoops(-1);
        // Of the five callbacks set here, only the ball view's onFinished does work: it re-enables
        // the draw buttons by clearing isPlaying.
        this.svga.setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                isPlaying = false;

            }

            @Override
            public void onRepeat() {

            }
        });
        this.svgav_title.setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onRepeat() {

            }
        });
        this.svgav_light.setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onRepeat() {

            }
        });
        this.svgav_yq.setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onRepeat() {

            }
        });
        this.svgav_bg.setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onRepeat() {

            }
        });

        // The title and neon-light loops start once here and keep running until onDismiss stops
        // them.
        playSvgaTitle("gash_title.svga");
        playSvgaLight("neon_lights.svga");

        // Initial loads. Status renders the ball, ring and countdown; player info fills the avatar
        // and level; fish info for the current type (1 by default) fills info and fishModel_one.
        // The replies arrive asynchronously and in any order.
        MvpPre.GetStatus();
        MvpPre.GetPlayerInfo();
        MvpPre.getFishInfo("" + type);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Tear-down mirrors initData. It drops the MQTT subscription, stops every SVGA view,
        // cancels both timers so none fire into a closed dialog, and unregisters from EventBus.
        EMqttService.cleanSubscribeGashGame();
        if (null != svga) {
            svga.stopAnimation();
        }
        if (null != svgav_title) {
            svgav_title.stopAnimation();
        }
        if (null != svgav_light) {
            svgav_light.stopAnimation();
        }
        if (null != svgav_yq) {
            svgav_yq.stopAnimation();
        }
        if (null != svgav_bg) {
            svgav_bg.stopAnimation();
        }
        releaseDrawTimer();
        releaseCutTimer();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Plays the update overlay once from an asset. A call made while it is still animating is
     * ignored, and a null view is skipped both before decoding and again in the callback.
     */
    void playUpdate(String url) {
        if (svg_update == null) return;
        if (svg_update.isAnimating()) return;
        svg_update.setLoops(1);
        // Decoding is asynchronous, so the view can be torn down before onComplete runs; hence the
        // second null check.
        parser.decodeFromAssets(url, new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                if (svg_update == null) return;
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svg_update.setImageDrawable(drawable);
                svg_update.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    protected void initView(View view) {

        // Styles the window as a bottom sheet: slide-in animation, transparent background, no
        // decor padding, full width and 570 dp height from getLayoutParams, and the content behind
        // dimmed.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.DialogBottomIn);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(getLayoutParams(window.getAttributes()));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The height is read in a posted runnable because getHeight returns 0 before the first
        // layout pass.
        pb_bg.post(new Runnable() {
            @Override
            public void run() {
                pbMax = pb_bg.getHeight();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gash_click_layout;
    }

    @Override
    protected EggGamePresenter bindPresenter() {
        return new EggGamePresenter(this, getActivity());
    }

    void initJL(LuckGiftBean.SpriteInfoBean bean, boolean isShow) {
        // With isShow false it only fades the badge and bar out and returns before touching bean,
        // which is why onSpinfo can pass null.
        if (!isShow) {
            ViewCompat.animate(jl).alpha(0).setDuration(300).start();
            ViewCompat.animate(pb_all).alpha(0).setDuration(300).start();
            return;
        }
        ViewCompat.animate(jl).alpha(1).setDuration(300).start();
        ViewCompat.animate(pb_all).alpha(1).setDuration(300).start();
        // Progress moves only for the bag type this dialog shows. Example: current_exp 30 and
        // next_level_exp 120 give 0.25, a quarter of pbMax; a next_level_exp of 0 shows a full bar
        // instead of the division result.
        if (type == bean.getLucky_bag_type()) {
            float b = (float) bean.getCurrent_exp() / bean.getNext_level_exp();
            setPb(bean.getNext_level_exp() == 0 ? 1f : b);
        }
        // Both badge images load the same picture, and the level label shows it with an x prefix,
        // for example x3.
        ImageLoader.loadImageNC(gificon, bean.getPicture());
        ImageLoader.loadImageNC(specail, bean.getPicture());
        lev.setText("x" + bean.getCurrent_level());
    }

    @Override
    public void gameRule(CatHelpModel bean) {
        // Rule dialog built from the title and content of the presenter's rule model; reached
        // through ruleClick.
        new EggGameRuleDialog(mContext, bean.getTitle(), bean.getContent()).show();
    }

    @Override
    public void poolList(List<WinJackpotModel> result) {
        // The pool dialog opens only when info has status 1; any other status shows a short toast,
        // and nothing happens while fish info is still null. The list argument is not read.
        if (info != null) {
            LogUtils.d("info", "dbg_status============" + info.getStatus());
            if (info.getStatus() == 1) {
                new PollDialogFragment().show(getChildFragmentManager());
            } else {
                ToastUtils.showShort("奖池暂时关闭，请稍后再试");
            }
        }
    }

    @Override
    public void resultFail(Throwable e) {
        // Either kind of failure stops the ball animation; no other view state is changed here.
        if (e instanceof APIException) {
            ((APIException) e).getCode();
            if (svga != null) {
                svga.stopAnimation();
            }
        } else {
            if (svga != null) {
                svga.stopAnimation();
            }
        }
    }

    @Override
    public void newGameRule(NewCatHelpModel bean) {

    }

    @Override
    public void getMoleRuleSucess(String dataBean) {
        // Rule text arrives as a single string, so the dialog gets an empty title.
        new EggGameRuleDialog(mContext, "", dataBean).show();
    }

    @Override
    public void newPoolList(List<NewWinJackpotModel> result) {

    }

    /**
     * Bag type the dialog shows. It starts at 1, and initEgg(1) in GetStatusSucess sets it to 1
     * again. playAnim plays only while it is 1; initData sends it to getFishInfo, and it is
     * compared with pushed sprite bag types.
     */
    int type = 1;

    void initEgg(int index) {
        // The type is stored first, so it changes even when fish info is missing. The price labels
        // are written only once info is present and type is 1, so a status that arrives before
        // fish info leaves them unset until the next status.
        type = index;

        if (info == null) {
            return;
        }
        if (type == 1) {
            price1.setText("1");
            price2.setText("10");
            price3.setText("100");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetResult(GetGameResultEvent event) {
        // Sends a draw straight from an event with the event's count, skipping the ball animation
        // and the 500 ms delay; room_id must hold a decimal integer or Integer.valueOf throws.
        isPlaying = true;
        MvpPre.GashPlay(event.getNum(), Integer.valueOf(room_id));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisResult(OnDisEvent event) {
        // Sets the draw gate from an external event and reloads the status: index 1 marks a draw
        // in flight and blocks the buttons, and any other index unblocks them.
        indexType = event.getIndexType();
        if (event.getIndexType() == 1) {
            isPlaying = true;
        } else {
            isPlaying = false;
        }
        MvpPre.GetStatus();
    }

    public void setPb(float v) {
        Log.i("进度", "setPb: " + v + "," + (int) (pbMax * v));
        // Animates the wrapper's trueHeight to pbMax * v over 300 ms. Example: pbMax 400 and v
        // 0.25 give 100 px.
        panim = ObjectAnimator.ofInt(new ViewWrapper(pb), "trueHeight", (int) (pbMax * v)).setDuration(300);
        panim.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpinfo(SpriteInfo info) {
        // Pushed sprite update. Only a matching bag type moves the bar, action 2 fades the badge
        // and bar out, and the level label is cleared on each matching push.
        if (pb == null || info == null) return;


        Log.i("凡声推送", "onSpinfo: " + new Gson().toJson(info));
        if (type == info.getSprite_info().getLucky_bag_type()) {
            float b = (float) info.getSprite_info().getCurrent_exp() / info.getSprite_info().getNext_level_exp();
            setPb(info.getSprite_info().getNext_level_exp() == 0 ? 1f : b);

            if (info.getAction() == 2) {
                initJL(null, false);
            }
            lev.setText("");

        }
    }

    @OnClick({R.id.iv_recharge, R.id.tv_more, R.id.tv_list, R.id.tv_1, R.id.tv_10, R.id.tv_100, R.id.click_rank, R.id.click_yin, R.id.click_jin, R.id.click_zuan, R.id.click_push, R.id.iv_gash_close, R.id.riv_user_head})
    public void onViewClicked(View view) {
        // Every button handled here does nothing until the first status response. After that, each
        // draw button checks the balance text, records the count and starts playAnim only when
        // idle.
        if (mGetStatusResp == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_recharge) {
            GashPurchaseDialogFragment fragment = new GashPurchaseDialogFragment();
            if (mGetStatusResp != null) {
                fragment.setRatio(mGetStatusResp.getRatio());
                fragment.setCoin(mGetStatusResp.getCoin());
                fragment.setMoney(mGetStatusResp.getMoney());
            }
            fragment.show(getChildFragmentManager());
        } else if (id == R.id.tv_list) {
            GameRankDialogFragment gameRankDialogFragment = new GameRankDialogFragment();
            gameRankDialogFragment.show(getFragmentManager());
        } else if (id == R.id.tv_more) {
            EggOpMoreDialog dialog = new EggOpMoreDialog(mContext);
            dialog.setListener(this);
            dialog.show();
        } else if (id == R.id.tv_1) {
            // The balance is parsed from the label as an integer; a value below the count shows a
            // toast and returns before any animation. Example: a balance of 7 allows a 1-draw but
            // not a 10-draw.
            if (Integer.valueOf(mTvBalance.getText().toString().trim()) < 1) {
                ToastUtils.showShort("扭蛋币不足，请前往充值");
                return;
            }
            mChooseType = 1;
            LogUtils.d("info", "dbg_ddddf1=====================" + !isPlaying);
            // Both gates must pass, no ball running and indexType 0; otherwise the tap only
            // updates mChooseType.
            if (!isPlaying) {
                if (indexType == 0) {
                    LogUtils.d("info", "dbg_ddddf2=====================");
                    playAnim(mStatusModel, 1);
                }
            }
        } else if (id == R.id.tv_10) {
            if (Integer.valueOf(mTvBalance.getText().toString().trim()) < 10) {
                ToastUtils.showShort("扭蛋币不足，请前往充值");
                return;
            }
            mChooseType = 10;
            if (!isPlaying) {
                if (indexType == 0) {
                    playAnim(mStatusModel, 10);
                }
            }
        } else if (id == R.id.tv_100) {
            if (Integer.valueOf(mTvBalance.getText().toString().trim()) < 100) {
                ToastUtils.showShort("扭蛋币不足，请前往充值");
                return;
            }
            mChooseType = 100;
            if (!isPlaying) {
                if (indexType == 0) {
                    playAnim(mStatusModel, 100);
                }
            }
        } else if (id == R.id.click_push) {
            LogUtils.d("info", "dbg_push====================");
            if (info != null) {
                // A push-encryption value of 3 shows a centred toast naming the level from
                // getSysSetLevel. Any other value calls the presenter, whose reply,
                // getPushEncryption, changes no view here.
                if (info.getPushEncryption() == 3) {
                    Toast toast = Toast.makeText(ContextUtils.getApplicationContext(), "该功能需要达到" + info.getSysSetLevel() + "等级才可以使用", Toast.LENGTH_SHORT);
                    //显示位置
                    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                } else {
                    MvpPre.setPushEncryption();
                }
            }
        } else if (id == R.id.click_rank) {
            GashRankDialogFragment dialog2 = new GashRankDialogFragment();
            dialog2.setRoom_id(room_id);
            dialog2.show(getFragmentManager());
        } else if (id == R.id.iv_gash_close) {
            dismiss();
        } else if (id == R.id.riv_user_head) {
            // Opens the user dialog with the latest player info, which is still null if
            // GetPlayerInfoSucess has not run.
            GashUserDialogFragment gashUserDialogFragment = new GashUserDialogFragment(mGashPlayerInfoResp);
            gashUserDialogFragment.show(getChildFragmentManager());
        } else if (id == R.id.click_yin) {
            // The record list opens only when the first fish entry exists and its disable flag is
            // not the string "1".
            if (fishModel_one == null || "1".equals(fishModel_one.getDisable())) {
                ToastUtils.showShort("记录暂时关闭，请稍后再试");
            } else {
                new LogDialogFragment(info).show(getChildFragmentManager());
            }
        } else if (id == R.id.click_jin) {
            new MyGashRuleDialogFragment().show(getChildFragmentManager());
        } else if (id == R.id.click_zuan) {
            new PollDialogFragment().show(getChildFragmentManager());
        }
    }

    // status id and reveal phase decide which ball animation is played
    private void playAnim(StatusModel mStatusModel, int type) {
        // Plays only while the field type is 1; the parameter type here is the draw count (1, 10
        // or 100) and shadows the field. Ids 0 and 1 pick gash_ball_two in the countdown state
        // (start and end time non-zero and status 2) and gash_ball_one otherwise. Id 2 picks three
        // or two, and id 3 picks three in both cases. A null model or any other id plays nothing,
        // so no draw request is sent.
        if (this.type == 1) {
            // A single loop lets the view's onFinished fire and clear isPlaying.
            svga.setLoops(1);
            if (type == 1) {
                if (mStatusModel != null) {
                    if (mStatusModel.getId() == 0) {
                        if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                            playSvga(mStatusModel.getId(), type, "gash_ball_two.svga");
                        } else {
                            playSvga(mStatusModel.getId(), type, "gash_ball_one.svga");
                        }
                    } else if (mStatusModel.getId() == 1) {
                        if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                            playSvga(mStatusModel.getId(), type, "gash_ball_two.svga");
                        } else {
                            playSvga(mStatusModel.getId(), type, "gash_ball_one.svga");
                        }
                    } else if (mStatusModel.getId() == 2) {
                        if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                            playSvga(mStatusModel.getId(), type, "gash_ball_three.svga");
                        } else {
                            playSvga(mStatusModel.getId(), type, "gash_ball_two.svga");
                        }
                    } else if (mStatusModel.getId() == 3) {
                        if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                            playSvga(mStatusModel.getId(), type, "gash_ball_three.svga");
                        } else {
                            playSvga(mStatusModel.getId(), type, "gash_ball_three.svga");
                        }
                    }
                }
            } else if (type == 10) {
                if (mStatusModel != null) {
                    if (mStatusModel.getId() == 0) {
                        if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                            playSvga(mStatusModel.getId(), type, "gash_ball_two.svga");
                        } else {
                            playSvga(mStatusModel.getId(), type, "gash_ball_one.svga");
                        }
                    } else if (mStatusModel.getId() == 1) {
                        if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                            playSvga(mStatusModel.getId(), type, "gash_ball_two.svga");
                        } else {
                            playSvga(mStatusModel.getId(), type, "gash_ball_one.svga");
                        }
                    } else if (mStatusModel.getId() == 2) {
                        if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                            playSvga(mStatusModel.getId(), type, "gash_ball_three.svga");
                        } else {
                            playSvga(mStatusModel.getId(), type, "gash_ball_two.svga");
                        }
                    } else if (mStatusModel.getId() == 3) {
                        if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                            playSvga(mStatusModel.getId(), type, "gash_ball_three.svga");
                        } else {
                            playSvga(mStatusModel.getId(), type, "gash_ball_three.svga");
                        }
                    }
                }
            } else if (type == 100) {
                if (mStatusModel != null) {
                    if (mStatusModel.getId() == 0) {
                        if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                            playSvga(mStatusModel.getId(), type, "gash_ball_two.svga");
                        } else {
                            playSvga(mStatusModel.getId(), type, "gash_ball_one.svga");
                        }
                    } else if (mStatusModel.getId() == 1) {
                        if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                            playSvga(mStatusModel.getId(), type, "gash_ball_two.svga");
                        } else {
                            playSvga(mStatusModel.getId(), type, "gash_ball_one.svga");
                        }
                    } else if (mStatusModel.getId() == 2) {
                        if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                            playSvga(mStatusModel.getId(), type, "gash_ball_three.svga");
                        } else {
                            playSvga(mStatusModel.getId(), type, "gash_ball_two.svga");
                        }
                    } else if (mStatusModel.getId() == 3) {
                        if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                            playSvga(mStatusModel.getId(), type, "gash_ball_three.svga");
                        } else {
                            playSvga(mStatusModel.getId(), type, "gash_ball_three.svga");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void logClick() {
        new GameLogDialogFragment().show(getFragmentManager());
    }

    @Override
    public void ruleClick() {
        // The rule text comes back asynchronously through gameRule.
        MvpPre.getRules();
    }

    @Override
    public void GetStatusSucess(GetStatusResp mGetStatusResp) {
        LogUtils.d("info", "dbg_bbbbb==============" + mGetStatusResp.getCoin());
        // Central status renderer. It caches the response and model and writes the balance; it
        // then either opens the game view or hides the controls and shows the closed dialog.
        this.mGetStatusResp = mGetStatusResp;
        mStatusModel = mGetStatusResp.getStatus();
        // SpUtils.isInputCorrect decides the label: when it returns false the coin text is shown,
        // otherwise the label reads 0. This label feeds the integer check in onViewClicked.
        if (!SpUtils.isInputCorrect(mGetStatusResp.getCoin())) {
            mTvBalance.setText(mGetStatusResp.getCoin());
        } else {
            mTvBalance.setText("0");
        }
        if (mGetStatusResp.isOpen()) {
            ly_type.setVisibility(View.VISIBLE);
            cy_gift.setVisibility(View.VISIBLE);
            ry_me_head.setVisibility(View.VISIBLE);
            iv_user_bg.setVisibility(View.VISIBLE);
            tv_lv.setVisibility(View.VISIBLE);
            tv_lv.setText("LV." + mGetStatusResp.getLv());
            // initEgg(1) puts the bag type back to 1 on every status, which keeps playAnim
            // enabled.
            initEgg(1);
            // A ring maximum of 100 makes every value below a percentage.
            color_bar.setMaxValues(100);

            if (mGetStatusResp != null) {
                // Countdown state: show the label and restart the countdown from the time left
                // until endTime. Example: an endTime 3,725,000 ms after now formats in GMT as
                // 01:02:05. If endTime has already passed, Math.max gives 0, and the timer
                // finishes at once, hiding the label and bringing back the status icon.
                if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                    ry_cutdown_time.setVisibility(View.VISIBLE);
                    releaseCutTimer();
                    if (mCutTimer != null) {
                        mCutTimer.cancel();
                    }
                    long timeMillis = System.currentTimeMillis();
                    long time2 = mStatusModel.getEndTime() - timeMillis;
                    long time = Math.max(time2, 0);
                    LogUtils.d("info", "dbg_time2============" + time2);
                    mCutTimer = new CountDownTimer(time, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {// 计时过程显示
                            // Formatting in GMT makes the remaining milliseconds read as hours,
                            // minutes and seconds, without a shift by the device time zone.
                            SimpleDateFormat dataFormat = new SimpleDateFormat("HH:mm:ss");
                            dataFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

                            String times = dataFormat.format(millisUntilFinished);
                            LogUtils.d("info", "dbg_time3============" + times);
                            tv_cutdown_time.setText("倒计时：" + times);
                        }

                        @Override
                        public void onFinish() {// 计时完毕时触发
                            // When time runs out, the countdown and the yq overlay go away and the
                            // status icon returns. The ball and ring keep their state until the
                            // next status or push.
                            ry_cutdown_time.setVisibility(View.GONE);
                            iv_gash_status.setVisibility(View.VISIBLE);
                            svgav_yq.setVisibility(View.GONE);

                            releaseCutTimer();
                        }
                    };
                    mCutTimer.start();
                } else {
                    ry_cutdown_time.setVisibility(View.GONE);
                    releaseCutTimer();
                }

                // Per id, the ring colours are status1 for ids 0 and 1, status2 for id 2 and
                // status3 for id 3. In the countdown state the ring is full, the yq overlay plays
                // and the status icon hides. Otherwise the ring shows percent * 100 (0.37 becomes
                // 37) and the overlay hides. The ball is reset to its first frame through
                // playSvga(-1, -1, …).
                if (mStatusModel.getId() == 0) {
                    if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                        svgav_bg.setVisibility(View.INVISIBLE);
                        iv_gash_status.setVisibility(View.GONE);
                        svgav_yq.setVisibility(View.VISIBLE);
                        playSvgaYq("icon_gash_y1.svga");
                        color_bar.setProgressColor(mContext.getResources().getColor(R.color.color_status1a), mContext.getResources().getColor(R.color.color_status1b));
                        color_bar.setCurrentValues(100);
                        playSvga(-1, -1, "gash_ball_two.svga");
                    } else {
                        svgav_bg.setVisibility(View.INVISIBLE);
                        iv_gash_status.setVisibility(View.VISIBLE);
                        svgav_yq.setVisibility(View.GONE);
                        color_bar.setProgressColor(mContext.getResources().getColor(R.color.color_status1a), mContext.getResources().getColor(R.color.color_status1b));
                        float percent = (float) (mStatusModel.getPercent() * 100);
                        color_bar.setCurrentValues(percent);
                        playSvga(-1, -1, "gash_ball_one.svga");
                    }
                } else if (mStatusModel.getId() == 1) {
                    if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                        svgav_bg.setVisibility(View.INVISIBLE);
                        iv_gash_status.setVisibility(View.GONE);
                        svgav_yq.setVisibility(View.VISIBLE);
                        playSvgaYq("icon_gash_y1.svga");
                        color_bar.setProgressColor(mContext.getResources().getColor(R.color.color_status1a), mContext.getResources().getColor(R.color.color_status1b));
                        color_bar.setCurrentValues(100);
                        playSvga(-1, -1, "gash_ball_two.svga");
                    } else {
                        svgav_bg.setVisibility(View.INVISIBLE);
                        iv_gash_status.setVisibility(View.VISIBLE);
                        svgav_yq.setVisibility(View.GONE);
                        color_bar.setProgressColor(mContext.getResources().getColor(R.color.color_status1a), mContext.getResources().getColor(R.color.color_status1b));
                        float percent = (float) (mStatusModel.getPercent() * 100);
                        color_bar.setCurrentValues(percent);
                        playSvga(-1, -1, "gash_ball_one.svga");
                    }
                } else if (mStatusModel.getId() == 2) {
                    if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                        svgav_bg.setVisibility(View.INVISIBLE);
                        iv_gash_status.setVisibility(View.GONE);
                        svgav_yq.setVisibility(View.VISIBLE);
                        playSvgaYq("icon_gash_y2.svga");
                        color_bar.setProgressColor(mContext.getResources().getColor(R.color.color_status2a), mContext.getResources().getColor(R.color.color_status2b));
                        color_bar.setCurrentValues(100);
                        playSvga(-1, -1, "gash_ball_three.svga");
                    } else {
                        svgav_bg.setVisibility(View.INVISIBLE);
                        iv_gash_status.setVisibility(View.VISIBLE);
                        svgav_yq.setVisibility(View.GONE);
                        color_bar.setProgressColor(mContext.getResources().getColor(R.color.color_status2a), mContext.getResources().getColor(R.color.color_status2b));
                        float percent = (float) (mStatusModel.getPercent() * 100);
                        color_bar.setCurrentValues(percent);
                        playSvga(-1, -1, "gash_ball_two.svga");
                    }
                } else if (mStatusModel.getId() == 3) {
                    if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                        iv_gash_status.setVisibility(View.GONE);
                        svgav_yq.setVisibility(View.VISIBLE);
                        playSvgaYq("icon_gash_y3.svga");
                        color_bar.setProgressColor(mContext.getResources().getColor(R.color.color_status3a), mContext.getResources().getColor(R.color.color_status3b));
                        color_bar.setCurrentValues(100);

                        // Only id 3 in the countdown state shows the extra background loop; every
                        // other case here makes it invisible.
                        svgav_bg.setVisibility(View.VISIBLE);
                        playSvgaBg("gash_ball_four_bg.svga");

                        playSvga(-1, -1, "gash_ball_three.svga");
                    } else {
                        svgav_bg.setVisibility(View.INVISIBLE);
                        iv_gash_status.setVisibility(View.VISIBLE);
                        svgav_yq.setVisibility(View.GONE);
                        color_bar.setProgressColor(mContext.getResources().getColor(R.color.color_status3a), mContext.getResources().getColor(R.color.color_status3b));
                        float percent = (float) (mStatusModel.getPercent() * 100);
                        color_bar.setCurrentValues(percent);
                        playSvga(-1, -1, "gash_ball_three.svga");
                    }
                }
            }
        } else {
            // Closed game: hide the play controls and show the closed dialog, which cannot be
            // dismissed by an outside touch.
            ly_type.setVisibility(View.INVISIBLE);
            cy_gift.setVisibility(View.INVISIBLE);
            ry_me_head.setVisibility(View.INVISIBLE);
            iv_user_bg.setVisibility(View.INVISIBLE);
            tv_lv.setVisibility(View.INVISIBLE);
            if (gashCloseDialog == null) {
                gashCloseDialog = new GashCloseDialog(getContext());
                gashCloseDialog.addGashCloseListener(GashGameDialogFragment.this);
                gashCloseDialog.setCanceledOnTouchOutside(false);
            }
            gashCloseDialog.show();
        }
    }


    @Override
    public void GashPlaySucess(int type, SolravexResult result) {
        // Draw result handler: stop the ball, update the level, reset the ball for the current
        // status, write the new balance, add the items to the inline result row and open the
        // result dialog.
        if (svga != null) {
            svga.stopAnimation();
        }
        if (!SpUtils.isInputCorrect(result.getLv())) {
            tv_lv.setText("LV." + result.getLv());
        }
        // Uses the same id-to-asset mapping as playAnim but passes -1, so the ball only shows its
        // first frame and no draw timer starts; mStatusModel is dereferenced directly here.
        if (mStatusModel.getId() == 0) {
            if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                LogUtils.d("info", "dbg_ss_gg1================");
                playSvga(-1, -1, "gash_ball_two.svga");
            } else {
                LogUtils.d("info", "dbg_ss_gg2================");
                playSvga(-1, -1, "gash_ball_one.svga");
            }
        } else if (mStatusModel.getId() == 1) {
            if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                LogUtils.d("info", "dbg_ss_gg1================");
                playSvga(-1, -1, "gash_ball_two.svga");
            } else {
                LogUtils.d("info", "dbg_ss_gg2================");
                playSvga(-1, -1, "gash_ball_one.svga");
            }
        } else if (mStatusModel.getId() == 2) {
            if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                playSvga(-1, -1, "gash_ball_three.svga");
            } else {
                playSvga(-1, -1, "gash_ball_two.svga");
            }
        } else if (mStatusModel.getId() == 3) {
            if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                playSvga(-1, -1, "gash_ball_three.svga");
            } else {
                playSvga(-1, -1, "gash_ball_three.svga");
            }
        }

        // An empty coin string writes 0; this check uses TextUtils, whereas GetStatusSucess
        // delegates it to SpUtils.
        if (!TextUtils.isEmpty(result.getCoin())) {
            mTvBalance.setText(result.getCoin());
        } else {
            mTvBalance.setText("0");
        }
        // The type parameter is the draw count reported by the presenter, and this.type is the bag
        // type; both reach the result dialog.
        gameresult.addView3(this.type == 1, result.getItems());
        ResultDialogFragment.Companion.newInstance(result.getItems(), type, this.type).show(getChildFragmentManager(), "寻宝结果");
    }

    @Override
    public void GashHelpSucess(String result) {
        new EggGameRuleDialog(mContext, "", result).show();
    }

    @Override
    public void getPushEncryption(PushModel bean) {

    }

    @Override
    public void setFishInfo(FishInfoBean bean) {
        // fishModel_one becomes null when the list is null or empty, which closes the record
        // button.
        info = bean;
        fishModel_one = bean.getList() != null && !bean.getList().isEmpty() ? bean.getList().get(0) : null;
    }

    @Override
    public void setNewFishInfo(NewFishInfoBean bean) {

    }

    @Override
    public void startFishingSuccess(int nowNum) {

    }

    @Override
    public void gameResult(LuckGiftBean bean, int type, int nowNum) {

    }

    @Override
    public void gameNewResult(NewLuckGiftBean bean, int type, int nowNum) {

    }

    @Override
    @OnClick(R.id.click_pool)
    public void poolClick() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gashChangeSucess(GashChangeSucessEvent event) {
        LogUtils.d("info", "dbg_nnnnnnn==============");
        // A status reload after this event refreshes the balance label and the ball state.
        MvpPre.GetStatus();
    }

    @Override
    public void exitClick() {
        dismiss();
    }

    @Override
    public void showLoadings(String message) {

    }

    @Override
    public void showLoadings() {
        // The loading indicator belongs to the host activity, which must be a BaseMvpActivity; the
        // call is skipped while the fragment is detached.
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
    public void onStart() {
        super.onStart();
    }

    @OnClick({R.id.close})
    public void close(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregisters for closes that go through dismiss(); onDismiss also unregisters.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status and player info reload each time the dialog resumes, on top of the loads in
        // initData.
        MvpPre.GetStatus();
        MvpPre.GetPlayerInfo();
    }

    protected WindowManager.LayoutParams getLayoutParams(WindowManager.LayoutParams params) {
        // Null input yields fresh default params. Otherwise the given params are edited in place
        // to full width, 570 dp high, at the bottom.
        if (params == null) {
            return new WindowManager.LayoutParams();
        }
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = SizeUtils.dp2px(570);
        params.gravity = Gravity.BOTTOM;
        return params;
    }

    @Override
    public void gashClose() {
        // Reached from the closed dialog's listener, so gashCloseDialog is already set; it closes
        // that dialog and then this fragment.
        gashCloseDialog.dismiss();
        dismiss();
    }

    /**
     * Room id for draw and rank requests; it must be set before any draw, since each draw parses
     * it with Integer.valueOf.
     */
    private String room_id;

    public void setRoom_id(String id) {
        room_id = id;
    }

    void playSvgaTitle(String url) {
        // Looping title animation. The decode is asynchronous, so the view is checked again on
        // completion.
        parser_title.decodeFromAssets(url, new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                if (svgav_title == null) return;
                svgav_title.setVideoItem(svgaVideoEntity);
                svgav_title.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    void playSvgaLight(String url) {
        // Looping neon-light animation, decoded and null-checked the same way as the title.
        parser_light.decodeFromAssets(url, new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                if (svgav_light == null) return;
                svgav_light.setVideoItem(svgaVideoEntity);
                svgav_light.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    void playSvgaYq(String url) {
        // Overlay shown only in the countdown state; onFinish of the countdown hides it again.
        parser_yq.decodeFromAssets(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (svgav_yq == null) return;
                svgav_yq.setVideoItem(videoItem);
                svgav_yq.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void setHeadBorder(RoundedImageView img, String type) {
        // Sets a fixed yellow border colour on the given image.
        img.setBorderColor(Color.parseColor("#FFDA0F"));
    }

    @Override
    public void GetPlayerInfoSucess(GashPlayerInfoResp result) {
        // Stores player info for the avatar dialog. The head image and the level are applied only
        // when SpUtils.isInputCorrect returns false for each; a level that fails that check writes
        // the no-level text.
        mGashPlayerInfoResp = result;
        if (!SpUtils.isInputCorrect(result.getHeadIconUrl())) {
            setHeadBorder(rivUserHead, "1");
            com.torbeno.libcommon.utils.ImageLoader.loadMyHead(getContext(), rivUserHead, result.getHeadIconUrl());
        }

        if (!SpUtils.isInputCorrect(result.getLv())) {
            tv_lv.setText("LV." + result.getLv());
        } else {
            tv_lv.setText("暂无等级");
        }
    }

    private void releaseDrawTimer() {
        // Cancel and clear. With no timer it does nothing, so it can be called repeatedly.
        if (mDrawTimer != null) {
            mDrawTimer.cancel();
            mDrawTimer = null;
        }
    }

    private void releaseCutTimer() {
        if (mCutTimer != null) {
            mCutTimer.cancel();
            mCutTimer = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gashDataChange(StatusModel mStatusModel) {
        // Pushed status, rendered with the same countdown and per-id rules as GetStatusSucess but
        // without the balance, panel visibility or closed dialog. A change to either path has to
        // be repeated in the other.
        this.mStatusModel = mStatusModel;
        if (this.mStatusModel.getStartTime() != 0 && this.mStatusModel.getEndTime() != 0 && this.mStatusModel.getStatus() == 2) {
            ry_cutdown_time.setVisibility(View.VISIBLE);
            releaseCutTimer();
            if (mCutTimer != null) {
                mCutTimer.cancel();
            }
            long timeMillis = System.currentTimeMillis();
            long time2 = this.mStatusModel.getEndTime() - timeMillis;
            long time = Math.max(time2, 0);
            LogUtils.d("info", "dbg_time2============" + time2);
            mCutTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {// 计时过程显示
                    SimpleDateFormat dataFormat = new SimpleDateFormat("HH:mm:ss");
                    dataFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

                    String times = dataFormat.format(millisUntilFinished);
                    LogUtils.d("info", "dbg_time3============" + times);
                    tv_cutdown_time.setText("倒计时：" + times);
                }

                @Override
                public void onFinish() {// 计时完毕时触发
                    ry_cutdown_time.setVisibility(View.GONE);
                    iv_gash_status.setVisibility(View.VISIBLE);
                    svgav_yq.setVisibility(View.GONE);

                    releaseCutTimer();
                }
            };
            mCutTimer.start();
        } else {
            ry_cutdown_time.setVisibility(View.GONE);
            releaseCutTimer();
        }

        if (this.mStatusModel.getId() == 0) {
            if (this.mStatusModel.getStartTime() != 0 && this.mStatusModel.getEndTime() != 0 && this.mStatusModel.getStatus() == 2) {
                svgav_bg.setVisibility(View.INVISIBLE);
                iv_gash_status.setVisibility(View.GONE);
                svgav_yq.setVisibility(View.VISIBLE);
                playSvgaYq("icon_gash_y1.svga");
                color_bar.setProgressColor(mContext.getResources().getColor(R.color.color_status1a), mContext.getResources().getColor(R.color.color_status1b));
                color_bar.setCurrentValues(100);
                playSvga(-1, -1, "gash_ball_two.svga");
            } else {
                svgav_bg.setVisibility(View.INVISIBLE);
                iv_gash_status.setVisibility(View.VISIBLE);
                svgav_yq.setVisibility(View.GONE);
                color_bar.setProgressColor(mContext.getResources().getColor(R.color.color_status1a), mContext.getResources().getColor(R.color.color_status1b));
                float percent = (float) (mStatusModel.getPercent() * 100);
                color_bar.setCurrentValues(percent);
                playSvga(-1, -1, "gash_ball_one.svga");
            }
        } else if (this.mStatusModel.getId() == 1) {
            if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                svgav_bg.setVisibility(View.INVISIBLE);
                iv_gash_status.setVisibility(View.GONE);
                svgav_yq.setVisibility(View.VISIBLE);
                playSvgaYq("icon_gash_y1.svga");
                color_bar.setProgressColor(mContext.getResources().getColor(R.color.color_status1a), mContext.getResources().getColor(R.color.color_status1b));
                color_bar.setCurrentValues(100);
                playSvga(-1, -1, "gash_ball_two.svga");
            } else {
                svgav_bg.setVisibility(View.INVISIBLE);
                iv_gash_status.setVisibility(View.VISIBLE);
                svgav_yq.setVisibility(View.GONE);
                color_bar.setProgressColor(mContext.getResources().getColor(R.color.color_status1a), mContext.getResources().getColor(R.color.color_status1b));
                float percent = (float) (mStatusModel.getPercent() * 100);
                color_bar.setCurrentValues(percent);
                playSvga(-1, -1, "gash_ball_one.svga");
            }
        } else if (this.mStatusModel.getId() == 2) {
            if (this.mStatusModel.getStartTime() != 0 && this.mStatusModel.getEndTime() != 0 && this.mStatusModel.getStatus() == 2) {
                svgav_bg.setVisibility(View.INVISIBLE);
                iv_gash_status.setVisibility(View.GONE);
                svgav_yq.setVisibility(View.VISIBLE);
                playSvgaYq("icon_gash_y2.svga");
                color_bar.setProgressColor(mContext.getResources().getColor(R.color.color_status2a), mContext.getResources().getColor(R.color.color_status2b));
                color_bar.setCurrentValues(100);
                playSvga(-1, -1, "gash_ball_three.svga");
            } else {
                svgav_bg.setVisibility(View.INVISIBLE);
                iv_gash_status.setVisibility(View.VISIBLE);
                svgav_yq.setVisibility(View.GONE);
                color_bar.setProgressColor(mContext.getResources().getColor(R.color.color_status2a), mContext.getResources().getColor(R.color.color_status2b));
                float percent = (float) (mStatusModel.getPercent() * 100);
                color_bar.setCurrentValues(percent);
                playSvga(-1, -1, "gash_ball_two.svga");
            }
        } else if (this.mStatusModel.getId() == 3) {
            if (mStatusModel.getStartTime() != 0 && mStatusModel.getEndTime() != 0 && mStatusModel.getStatus() == 2) {
                iv_gash_status.setVisibility(View.GONE);
                svgav_yq.setVisibility(View.VISIBLE);
                playSvgaYq("icon_gash_y3.svga");
                color_bar.setProgressColor(mContext.getResources().getColor(R.color.color_status3a), mContext.getResources().getColor(R.color.color_status3b));
                color_bar.setCurrentValues(100);

                svgav_bg.setVisibility(View.VISIBLE);
                playSvgaBg("gash_ball_four_bg.svga");

                playSvga(-1, -1, "gash_ball_three.svga");
            } else {
                svgav_bg.setVisibility(View.INVISIBLE);
                iv_gash_status.setVisibility(View.VISIBLE);
                svgav_yq.setVisibility(View.GONE);
                color_bar.setProgressColor(mContext.getResources().getColor(R.color.color_status3a), mContext.getResources().getColor(R.color.color_status3b));
                float percent = (float) (mStatusModel.getPercent() * 100);
                color_bar.setCurrentValues(percent);
                playSvga(-1, -1, "gash_ball_three.svga");
            }
        }
    }

    void playSvga(int type, int chooseTape, String url) {
        // Decodes a ball asset into the main view. A type of -1 means reset: the first frame is
        // shown and nothing plays. Any other value marks isPlaying, starts the single-loop
        // animation and starts a 500 ms timer whose finish sends a draw of chooseTape balls.
        parser.decodeFromAssets(url, new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (svga == null) return;
                svga.setVideoItem(videoItem);
                if (type == -1) {
                    svga.stepToFrame(0, false);
                } else {
                    isPlaying = true;
                    svga.startAnimation();

                    // Only the newest timer survives, so a quick second start replaces a pending
                    // request rather than adding one.
                    releaseDrawTimer();
                    if (mDrawTimer != null) {
                        mDrawTimer.cancel();
                    }
                    // 500 ms in total with a 1000 ms interval, so the timer only delays the
                    // request. chooseTape values other than 1, 10 and 100 send nothing.
                    mDrawTimer = new CountDownTimer(500, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {// 计时完毕时触发
                            if (chooseTape == 1) {
                                MvpPre.GashPlay(1, Integer.valueOf(room_id));
                            } else if (chooseTape == 10) {
                                MvpPre.GashPlay(10, Integer.valueOf(room_id));
                            } else if (chooseTape == 100) {
                                MvpPre.GashPlay(100, Integer.valueOf(room_id));
                            }
                        }

                    };
                    mDrawTimer.start();
                }
            }

            @Override
            public void onError() {
                // A decode failure clears isPlaying here, since no animation will run to finish
                // and clear it.
                isPlaying = false;
            }
        });
    }

    void playSvgaBg(String url) {
        // Background loop shown only for id 3 in the countdown state; it is decoded on its own
        // parser and null-checked on completion.
        parser_bg.decodeFromAssets(url, new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                if (svgav_bg == null) return;
                svgav_bg.setVideoItem(svgaVideoEntity);
                svgav_bg.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }
}
