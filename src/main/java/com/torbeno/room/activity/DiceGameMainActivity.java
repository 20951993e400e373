/*
 * Runs the screen for a two-seat dice room, where seat 0 of every seat list the server sends fills
 * the owner views and seat 1 fills the host views. On start it subscribes to the room channel and
 * the per-user channel through EMqttService and asks the presenter to join. The join reply and the
 * gift, ready and game-over notices all replace diceDataModel_owner and diceDataModel_host and
 * redraw through initDiceData, which also recomputes the shared seat flags (ownerIsSelf,
 * hostIsStart, ownerHasPerson and the rest) that the click handlers read. A start notice runs a
 * chain of animations, a roll result scatters the dice and, for a seated player, flies them to the
 * side panels, and each shout notice starts a turn countdown and offers number and point choices.
 * The result notice shows each side's dice with highlighted faces and the win or lose artwork;
 * signing out, a failed join, a kick or a dissolve clears the dice state on BaseApplication and
 * both subscriptions before the screen finishes.
 */
package com.torbeno.room.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PersistableBundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.torbeno.libcommon.api.LootActivityManager;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.DiceDataModel;
import com.torbeno.libcommon.bean.DiceRoomResp;
import com.torbeno.libcommon.bean.DiceRoomResultModel;
import com.torbeno.libcommon.bean.DiceUserResultModel;
import com.torbeno.libcommon.bean.TrimStartResp;
import com.torbeno.libcommon.danmu.ScreenUtils;
import com.torbeno.libcommon.event.DiceGameOverEvent;
import com.torbeno.libcommon.event.DiceGameResultEvent;
import com.torbeno.libcommon.event.DiceGiftNoticeEvent;
import com.torbeno.libcommon.event.DiceKickEvent;
import com.torbeno.libcommon.event.DiceReadyNoticeEvent;
import com.torbeno.libcommon.event.DiceResultEvent;
import com.torbeno.libcommon.event.DiceShoutResultEvent;
import com.torbeno.libcommon.event.DiceStartEvent;
import com.torbeno.libcommon.event.LootDissolveEvent;
import com.torbeno.libcommon.event.LootWelcomResp;
import com.torbeno.libcommon.service.DiceShoutModelEvent;
import com.torbeno.libcommon.service.EMqttService;
import com.torbeno.libcommon.utils.ImageLoader;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.ReverseInterpolator;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.NormalImageView;
import com.torbeno.libcommon.widget.dialog.CommonDialog;
import com.torbeno.libcommon.widget.dialog.DiceNoGiftCommonDialog;
import com.torbeno.room.R;
import com.torbeno.room.adapter.DiceNumberAdapter;
import com.torbeno.room.adapter.DicePointAdapter;
import com.torbeno.room.contacts.DiceGameContacts;
import com.torbeno.room.listener.DiceNumOnClickListener;
import com.torbeno.room.listener.DicePointsOnClickListener;
import com.torbeno.room.presenter.DiceGamePresenter;
import com.torbeno.room.widget.DiceGiftAnimView;
import com.torbeno.room.widget.DiceWelcomeAnimView;
import com.torbeno.room.widget.NewNormalImageView;
import com.renvalor.game.fudai.fragment.DiceRoomGiftDialogFragment;
import com.renvalor.game.fudai.fragment.DiceRoomListDialogFragment;
import com.renvalor.game.fudai.fragment.DiceRoomRecordDialogFragment;
import com.renvalor.game.fudai.fragment.DiceRoomRuleDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and also as the click listener for the number list (DiceNumOnClick)
 * and the point popup (DicePointsOnClick), so all selection state for a shout lives in this
 * activity's fields.
 */
public class DiceGameMainActivity extends BaseMvpActivity<DiceGamePresenter> implements DiceGameContacts.View, DicePointsOnClickListener, DiceNumOnClickListener {

    /**
     * Dice room code read from the intent; every channel subscribe and unsubscribe and every
     * presenter call in this class is keyed by it, and it is also shown in tv_room_id.
     */
    public String gameRoomId;
    /**
     * Room password from the intent; initData sends it to joinDiceRoom only when
     * SpUtils.isInputCorrect returns false for it, and sends an empty string otherwise.
     */
    public String password;
    public String roomId;
    /**
     * Delay between showing the scattered roll and flying it to the side panels; it is cancelled
     * and rebuilt on every roll result.
     */
    private CountDownTimer mTimer;
    /**
     * Countdown for the current shout turn, rebuilt on every shout notice; when it runs out a
     * seated player calls diceWinOrLose without a click.
     */
    private CountDownTimer mGameTimer;
    private CountDownTimer mGameOverTimer;
    @BindView(R.id.ry_all_ball)
    RelativeLayout ry_all_ball;

    @BindView(R.id.ry_owner_gift_number)
    RelativeLayout ry_owner_gift_number;

    @BindView(R.id.rv_number)
    RecyclerView rv_number;

    @BindView(R.id.ry_all_ball2)
    RelativeLayout ry_all_ball2;

    @BindView(R.id.iv_read_cancel)
    NormalImageView iv_read_cancel;

    @BindView(R.id.ry_game_before)
    RelativeLayout ry_game_before;

    @BindView(R.id.tv_room_id)
    TextView tv_room_id;

    @BindView(R.id.ry_blue)
    RelativeLayout ry_blue;

    @BindView(R.id.ry_red)
    RelativeLayout ry_red;

    @BindView(R.id.ry_game_anim)
    RelativeLayout ry_game_anim;

    @BindView(R.id.ry_game_transition)
    RelativeLayout ry_game_transition;

    @BindView(R.id.ry_left_ball)
    RelativeLayout ry_left_ball;

    @BindView(R.id.ry_right_ball)
    RelativeLayout ry_right_ball;

    @BindView(R.id.ry_left_gz_ball)
    RelativeLayout ry_left_gz_ball;

    @BindView(R.id.ry_right_gz_ball)
    RelativeLayout ry_right_gz_ball;

    @BindView(R.id.ry_ball_1)
    RelativeLayout ry_ball_1;

    @BindView(R.id.ry_ball_2)
    RelativeLayout ry_ball_2;

    @BindView(R.id.ry_ball_3)
    RelativeLayout ry_ball_3;

    @BindView(R.id.ry_ball_4)
    RelativeLayout ry_ball_4;

    @BindView(R.id.ry_ball_5)
    RelativeLayout ry_ball_5;

    @BindView(R.id.ry_ball_6)
    RelativeLayout ry_ball_6;

    @BindView(R.id.ry_game_process)
    ConstraintLayout ry_game_process;

    @BindView(R.id.cy_left)
    ConstraintLayout cy_left;

    @BindView(R.id.cy_right)
    ConstraintLayout cy_right;

    @BindView(R.id.cy_host)
    ConstraintLayout cy_host;

    @BindView(R.id.cy_owner)
    ConstraintLayout cy_owner;

    @BindView(R.id.ry_result_ball)
    ConstraintLayout ry_result_ball;

    @BindView(R.id.ly_close_more)
    LinearLayout ly_close_more;

    @BindView(R.id.iv_close_game)
    NormalImageView iv_close_game;

    @BindView(R.id.ry_game_result)
    ConstraintLayout ry_game_result;

    @BindView(R.id.ly_left_right)
    LinearLayout ly_left_right;

    @BindView(R.id.ower_head)
    RoundedImageView ower_head;

    @BindView(R.id.ry_ower_gift)
    RelativeLayout ry_ower_gift;

    @BindView(R.id.iv_ower_gift)
    NormalImageView iv_ower_gift;

    @BindView(R.id.tv_owner_gift_number)
    TextView tv_owner_gift_number;

    @BindView(R.id.iv_ower_status)
    NormalImageView iv_ower_status;

    @BindView(R.id.tv_owner_name)
    TextView tv_owner_name;

    @BindView(R.id.iv_owner_manager)
    NormalImageView iv_owner_manager;

    @BindView(R.id.rv_owner_result_head)
    RoundedImageView rv_owner_result_head;

    @BindView(R.id.iv_owner_result)
    NormalImageView iv_owner_result;

    @BindView(R.id.iv_owner_get_gift)
    RoundedImageView iv_owner_get_gift;

    @BindView(R.id.tv_owner_get_num)
    TextView tv_owner_get_num;

    @BindView(R.id.ly_owner_get_gift)
    LinearLayout ly_owner_get_gift;

    @BindView(R.id.ry_owner_status)
    RelativeLayout ry_owner_status;

    @BindView(R.id.host_head)
    RoundedImageView host_head;

    @BindView(R.id.ry_host_gift)
    RelativeLayout ry_host_gift;

    @BindView(R.id.iv_host_gift)
    NormalImageView iv_host_gift;

    @BindView(R.id.tv_host_gift_number)
    TextView tv_host_gift_number;

    @BindView(R.id.ry_host_gift_number)
    RelativeLayout ry_host_gift_number;

    @BindView(R.id.iv_host_status)
    NormalImageView iv_host_status;

    @BindView(R.id.tv_host_name)
    TextView tv_host_name;

    @BindView(R.id.iv_host_manager)
    NormalImageView iv_host_manager;

    @BindView(R.id.rv_host_result_head)
    RoundedImageView rv_host_result_head;

    @BindView(R.id.iv_host_result)
    NormalImageView iv_host_result;

    @BindView(R.id.iv_host_get_gift)
    RoundedImageView iv_host_get_gift;

    @BindView(R.id.tv_host_get_num)
    TextView tv_host_get_num;

    @BindView(R.id.ly_host_get_gift)
    LinearLayout ly_host_get_gift;

    @BindView(R.id.ry_host_status)
    RelativeLayout ry_host_status;

    @BindView(R.id.rv_red_head)
    RoundedImageView rv_red_head;

    @BindView(R.id.rv_blue_head)
    RoundedImageView rv_blue_head;

    @BindView(R.id.iv_ball_1)
    NewNormalImageView iv_ball_1;

    @BindView(R.id.iv_ball_2)
    NewNormalImageView iv_ball_2;

    @BindView(R.id.iv_ball_3)
    NewNormalImageView iv_ball_3;

    @BindView(R.id.iv_ball_4)
    NewNormalImageView iv_ball_4;

    @BindView(R.id.iv_ball_5)
    NewNormalImageView iv_ball_5;

    @BindView(R.id.iv_ball_6)
    NewNormalImageView iv_ball_6;

    @BindView(R.id.ly_open_shout)
    LinearLayout ly_open_shout;

    @BindView(R.id.iv_open_un)
    NormalImageView iv_open_un;

    @BindView(R.id.iv_open)
    NormalImageView iv_open;

    @BindView(R.id.tv_cut_time)
    TextView tv_cut_time;

    @BindView(R.id.ry_cut_time)
    ConstraintLayout ry_cut_time;

    /**
     * One SVGAParser per SVGAImageView, so the VS or roll decode and the left and right result
     * decodes each report back to their own view.
     */
    SVGAParser parser;
    SVGAParser parser_sl;
    SVGAParser parser_left;
    SVGAParser parser_right;
    @BindView(R.id.svga)
    SVGAImageView svga;

    @BindView(R.id.svgav_sl)
    SVGAImageView svgav_sl;

    @BindView(R.id.svgav_left)
    SVGAImageView svgav_left;

    @BindView(R.id.svgav_right)
    SVGAImageView svgav_right;

    @BindView(R.id.ry_owner_shout)
    RelativeLayout ry_owner_shout;

    @BindView(R.id.ry_host_shout)
    RelativeLayout ry_host_shout;

    @BindView(R.id.iv_host_shout_img)
    NormalImageView iv_host_shout_img;

    @BindView(R.id.iv_owner_shout_img)
    NormalImageView iv_owner_shout_img;

    @BindView(R.id.tv_host_shout_name)
    TextView tv_host_shout_name;

    @BindView(R.id.tv_owner_shout_name)
    TextView tv_owner_shout_name;

    @BindView(R.id.tv_host_shout_number)
    TextView tv_host_shout_number;

    @BindView(R.id.tv_owner_shout_number)
    TextView tv_owner_shout_number;

    @BindView(R.id.iv_hint)
    NormalImageView iv_hint;

    @BindView(R.id.diceWelcomeAnimView)
    DiceWelcomeAnimView diceWelcomeAnimView;

    @BindView(R.id.diceGiftAnimView)
    DiceGiftAnimView diceGiftAnimView;

    /**
     * Shared confirm dialog for every leave path; only its content text is changed, and its right
     * button always sends signOutGame.
     */
    private CommonDialog commonDialog;

    /**
     * Dialog whose right button opens the gift picker with gift id "-1" and type "01".
     */
    private DiceNoGiftCommonDialog commonDialog_no_gift;
    /**
     * Seat 0 of the latest seat list; null until the join reply or a seat notice arrives, and
     * diceShoutModel and gameResult read its user id without a null check.
     */
    private DiceDataModel diceDataModel_owner = null;

    /**
     * Seat 1 of the latest seat list, with the same lifetime and null rules as the owner model.
     */
    private DiceDataModel diceDataModel_host = null;

    /**
     * True when the stored current user id equals the seat's user id; the pair decides whether
     * this device acts as a player or as a spectator in every branch below.
     */
    private boolean ownerIsSelf=false;
    private boolean hostIsSelf=false;


    /**
     * True when the seat's game_status is 3; when both are true the leave paths refuse to leave
     * and the ready button is not shown.
     */
    private boolean ownerIsStart=false;
    private boolean hostIsStart=false;


    /**
     * True when the seat has a user id that SpUtils.isInputCorrect does not reject and that is not
     * "0"; cleared by an empty-seat redraw and by the result notice.
     */
    private boolean ownerHasPerson=false;
    private boolean hostHasPerson=false;



    /**
     * Copied from isIs_homeowner on each redraw; decides which manager badge is visible.
     */
    private boolean ownerManager=false;
    private boolean hostManager=false;



    private boolean ownerIsGift=false;
    private boolean hostIsGift=false;



    /**
     * Set by the end listeners of the red and blue slide-ins; finalAnim starts the VS stage only
     * when both are true.
     */
    private boolean isRedAnim=false;
    private boolean isBlueAnim=false;
    /**
     * Number of random slots drawn per roll, which is also the most dice the scatter and the side
     * panels can place.
     */
    int m_imgNum =5;
    /**
     * Slots drawn by CreateImg for the current roll; showon and the four side-panel methods all
     * read it, so the side panels repeat the scatter pattern of the middle one. Cleared after a
     * game result.
     */
    private List<Integer> slotNumbers;
    /**
     * Set by the end of the shake and the end of the VS svga; seconAnim plays the roll svga only
     * when both are true.
     */
    private boolean isDDAnim=false;
    private boolean isVsAnim=false;

    public String indexType;
    private ArrayList<Integer> mGameCount=new ArrayList<>();
    private DiceNumberAdapter diceNumberAdapter;
    private DicePointAdapter dicePointAdapter;
    /**
     * Point choices for the number picked in the list, taken from getUpper().get(position) of the
     * last shout notice and handed to the popup's adapter.
     */
    private ArrayList<Integer> mPoints=new ArrayList<>();
    private PopupWindow popupWindow=null;
    /**
     * Number and point chosen for the next shout; 0 means nothing is chosen, and the shout button
     * refuses while resultPoints is 0.
     */
    private Integer resultNumber=0;
    private Integer resultPoints=0;

    /**
     * Last shout notice; clicks on the number list do nothing until this is set.
     */
    private DiceShoutResultEvent mDiceShoutResultEvent=null;

    /**
     * Counts shout notices since the last redraw or result; while it is 1 the open control is
     * iv_open_un, which has no click binding, so opening is only possible from the second shout
     * on.
     */
    private Integer isFirstShout=0;

    private boolean isOpen=false;

    private ArrayList<Integer> list=new ArrayList<>();

    /**
     * The platform calls this overload only for activities declared with persistableMode
     * persistAcrossReboots; the usual entry point is the single-Bundle onCreate further down.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {

        super.onCreate(savedInstanceState, persistentState);

    }

    /**
     * Clears the global dice flags on BaseApplication and drops the room and per-user
     * subscriptions made in initData; called on sign-out, failed join and dissolve.
     */
    private void releaseRoom() {
        BaseApplication.getInstance().isDicePlaying=false;

        BaseApplication.getInstance().playDiceId="";

        EMqttService.cleanSubscribeDiceRoom(gameRoomId);

        EMqttService.cleanSubscribeDiceUser(gameRoomId,SpUtils.getUserId());
    }

    /**
     * Same cleanup as releaseRoom, but LootActivityManager.getInstance().exit() runs first; this
     * variant is used only when the current user is kicked.
     */
    private void releaseRoom2() {

        LootActivityManager.getInstance().exit();

        BaseApplication.getInstance().isDicePlaying=false;

        BaseApplication.getInstance().playDiceId="";


        EMqttService.cleanSubscribeDiceRoom(gameRoomId);

        EMqttService.cleanSubscribeDiceUser(gameRoomId,SpUtils.getUserId());

    }

    /**
     * Subscribes to the room and user channels before the join request is sent, so the channels
     * are already open when the join reply arrives. Example: a password "1234" for which
     * SpUtils.isInputCorrect returns false is sent as joinDiceRoom(gameRoomId, "1234"); any other
     * password is replaced by an empty string.
     */
    @Override
    protected void initData() {


        LogUtils.d("info","hjw_user_idm==============="+SpUtils.getUserId());

        LogUtils.d("info","hjw_user_idk=============="+gameRoomId);

        EMqttService.startService();

        EMqttService.subscribeDiceRoom(gameRoomId);

        EMqttService.subscribeDiceUser(gameRoomId,SpUtils.getUserId());

        if (!SpUtils.isInputCorrect(password)){

            MvpPre.joinDiceRoom(gameRoomId,password);
        }else {

            MvpPre.joinDiceRoom(gameRoomId,"");

        }

        // Loads the view animations, builds the four SVGA parsers and wires their callbacks;
        // diceStart starts animation_red and animation_blue, so this must have run before a start
        // notice is handled.
        initAnim();


    }


    /**
     * Builds the two dialogs and the horizontal number list; the list starts with index -1, so no
     * number is highlighted until a shout notice fills it and the user clicks.
     */
    @Override
    protected void initView() {
        super.initView();


        tv_room_id.setText("游戏ID:" + gameRoomId);

        commonDialog = new CommonDialog(this);
        commonDialog_no_gift = new DiceNoGiftCommonDialog(this);

        // The left button only closes; the right button asks the server to sign out, and the
        // screen finishes later in signOutGameSucess, not here.
        commonDialog.setmOnClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                commonDialog.dismiss();
                MvpPre.signOutGame(gameRoomId);
            }
        });

        // The right button opens the gift picker with the same id "-1" and type "01" that
        // NoGiftDialogSucess uses.
        commonDialog_no_gift.setmOnClickListener(new DiceNoGiftCommonDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
                commonDialog_no_gift.dismiss();
            }

            @Override
            public void onRightClick() {
                commonDialog_no_gift.dismiss();
                DiceRoomGiftDialogFragment mDiceRoomGiftDialogFragment=new DiceRoomGiftDialogFragment();
                mDiceRoomGiftDialogFragment.setGiftId("-1");
                mDiceRoomGiftDialogFragment.setType("01");
                mDiceRoomGiftDialogFragment.show(getSupportFragmentManager());
            }


        });



        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DiceGameMainActivity.this);

        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        rv_number.setLayoutManager(linearLayoutManager);

        diceNumberAdapter=new DiceNumberAdapter();

        rv_number.setAdapter(diceNumberAdapter);

        diceNumberAdapter.setIndex(-1);

        // This activity receives the number clicks, which open the point popup through
        // DiceNumOnClick.
        diceNumberAdapter.setDiceNumOnClickListener(this);



    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_dice_game;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        isSave = true;

    }

    private boolean isSave = false;


    /**
     * Registers with EventBus after super.onCreate; the matching unregister is in onDestroy, and a
     * sticky LootWelcomResp already posted is delivered during register.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The route's extras (no @Autowired here, so nothing else fills these fields).
        gameRoomId = getIntent().getStringExtra("gameRoomId");
        password = getIntent().getStringExtra("password");
        roomId = getIntent().getStringExtra("roomId");
        indexType = getIntent().getStringExtra("indexType");
        // The extras are read before super.onCreate, so any setup the base class runs during that
        // call already sees them.
        super.onCreate(savedInstanceState);

        isSave = false;

        EventBus.getDefault().register(this);

    }


    /**
     * All three timers are cancelled before unregistering; a turn countdown left running would
     * otherwise reach onFinish and call diceWinOrLose after the screen is gone.
     */
    @Override
    protected void onDestroy() {

        releaseTimer();
        releaseGameTimer();
        releaseGameOverTimer();

        EventBus.getDefault().unregister(this);


        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected DiceGamePresenter bindPresenter() {
        return new DiceGamePresenter(this, this);
    }

    /**
     * Marks the dice game as playing and records gameRoomId on BaseApplication, both of which
     * releaseRoom undoes, then redraws the seats from the reply.
     */
    @Override
    public void joinDiceRoomSucess(DiceRoomResp resp) {


        BaseApplication.getInstance().isDicePlaying=true;

        BaseApplication.getInstance().playDiceId=gameRoomId;


        if (resp!=null){
            List<DiceDataModel> diceDataModels=resp.getDice_datas();

            // Index 0 is taken as the owner seat and index 1 as the host seat, so the reply's list
            // must hold at least two entries or this line throws.
            diceDataModel_owner=diceDataModels.get(0);
            diceDataModel_host=diceDataModels.get(1);


            initDiceData(diceDataModel_owner,diceDataModel_host);

        }


    }

    /**
     * Re-derives the start and self flags from the given models before deciding, since the fields
     * may be older than the models. Only the owner seat's own user gets the gift picker, and only
     * while that seat is not at status 3: type "01" when the gift id is "-1" or rejected by
     * SpUtils.isInputCorrect, type "02" with the current id otherwise. Example: owner is self,
     * status 2, gift id "-1" opens a "01" picker with id "-1".
     */
    private void ownerGiftClickMethod(DiceDataModel owner,DiceDataModel host){

        if (owner!=null){
            // A seat whose user id is rejected by SpUtils.isInputCorrect or equals "0" counts as
            // empty and leaves the owner flags as the last redraw set them.
            if (!SpUtils.isInputCorrect(owner.getUser_id())&&!owner.getUser_id().equals("0")){
                if (owner.getGame_status()==3){

                    ownerIsStart=true;

                }else {

                    ownerIsStart=false;

                }

                if (SpUtils.getUserId().equals(owner.getUser_id())){

                    ownerIsSelf=true;

                }else {
                    ownerIsSelf=false;
                }

            }

        }

        if (host!=null){
            if (!SpUtils.isInputCorrect(host.getUser_id())&&!host.getUser_id().equals("0")){
                if (host.getGame_status()==3){

                    hostIsStart=true;
                }else {
                    hostIsStart=false;
                }

                if (SpUtils.getUserId().equals(host.getUser_id())){

                    hostIsSelf=true;

                }else {
                    hostIsSelf=false;
                }


            }

        }

        // Spectators fall out here; a click on a gift slot does nothing for them.
        if (ownerIsSelf||hostIsSelf){

            if (!ownerIsStart||!hostIsStart){

                if (ownerIsSelf&&!ownerIsStart){
                    if (owner.getGift_id().equals("-1")||SpUtils.isInputCorrect(owner.getGift_id())){

                        DiceRoomGiftDialogFragment mDiceRoomGiftDialogFragment=new DiceRoomGiftDialogFragment();
                        mDiceRoomGiftDialogFragment.setGiftId(owner.getGift_id());
                        mDiceRoomGiftDialogFragment.setType("01");
                        mDiceRoomGiftDialogFragment.show(getSupportFragmentManager());



                    }else {


                        DiceRoomGiftDialogFragment mDiceRoomGiftDialogFragment=new DiceRoomGiftDialogFragment();
                        mDiceRoomGiftDialogFragment.setGiftId(owner.getGift_id());
                        mDiceRoomGiftDialogFragment.setType("02");
                        mDiceRoomGiftDialogFragment.show(getSupportFragmentManager());



                    }
                }



            }
        }

    }

    /**
     * Mirror of ownerGiftClickMethod for the host seat: only the host's own user, and only while
     * the host is not at status 3, gets the picker, with type "01" for no gift and "02" with the
     * current gift id otherwise.
     */
    private void hostGiftClickMethod(DiceDataModel owner,DiceDataModel host){

        if (owner!=null){
            if (!SpUtils.isInputCorrect(owner.getUser_id())&&!owner.getUser_id().equals("0")){
                if (owner.getGame_status()==3){

                    ownerIsStart=true;

                }else {

                    ownerIsStart=false;

                }

                if (SpUtils.getUserId().equals(owner.getUser_id())){

                    ownerIsSelf=true;

                }else {
                    ownerIsSelf=false;
                }

            }

        }

        if (host!=null){
            if (!SpUtils.isInputCorrect(host.getUser_id())&&!host.getUser_id().equals("0")){
                if (host.getGame_status()==3){

                    hostIsStart=true;
                }else {
                    hostIsStart=false;
                }

                if (SpUtils.getUserId().equals(host.getUser_id())){

                    hostIsSelf=true;

                }else {
                    hostIsSelf=false;
                }


            }

        }

        if (ownerIsSelf||hostIsSelf){

            if (!ownerIsStart||!hostIsStart){

                if (hostIsSelf&&!hostIsStart){
                    if (host.getGift_id().equals("-1")||SpUtils.isInputCorrect(host.getGift_id())){

                        DiceRoomGiftDialogFragment mDiceRoomGiftDialogFragment=new DiceRoomGiftDialogFragment();
                        mDiceRoomGiftDialogFragment.setGiftId(host.getGift_id());
                        mDiceRoomGiftDialogFragment.setType("01");
                        mDiceRoomGiftDialogFragment.show(getSupportFragmentManager());



                    }else {


                        DiceRoomGiftDialogFragment mDiceRoomGiftDialogFragment=new DiceRoomGiftDialogFragment();
                        mDiceRoomGiftDialogFragment.setGiftId(host.getGift_id());
                        mDiceRoomGiftDialogFragment.setType("02");
                        mDiceRoomGiftDialogFragment.show(getSupportFragmentManager());



                    }
                }



            }
        }
    }

    /**
     * An occupied owner seat opens that user's profile route with jumpType "1"; an empty seat (id
     * rejected or "0") asks the server to seat the current user through upperGame. onViewClicked
     * sets indexType to "02" just before, which lets the next redraw open the gift picker once
     * this user is on that seat.
     */
    private void ownerHeadClickMethod(DiceDataModel owner,DiceDataModel host){

        if (owner!=null){
            if (!SpUtils.isInputCorrect(owner.getUser_id())&&!owner.getUser_id().equals("0")){




                ARouter.getInstance()
                        .build("/moduleMe/UserDetailsActivity")
                        .withString("userId", owner.getUser_id())
                        .withString("jumpType","1")
                        .navigation();



            }else {


                MvpPre.upperGame(gameRoomId);


            }

        }

    }

    /**
     * Host-side twin of ownerHeadClickMethod; onViewClicked sets indexType to "03" first, so a
     * later redraw opens the picker only if the user lands on the host seat.
     */
    private void hostHeadClickMethod(DiceDataModel owner,DiceDataModel host){

        if (host!=null){
            if (!SpUtils.isInputCorrect(host.getUser_id())&&!host.getUser_id().equals("0")){




                ARouter.getInstance()
                        .build("/moduleMe/UserDetailsActivity")
                        .withString("userId", host.getUser_id())
                        .withString("jumpType","1")
                        .navigation();



            }else {


                MvpPre.upperGame(gameRoomId);


            }

        }

    }



    /**
     * Toggles the current user's ready state: a seat at status 2 sends trimStart(room, 3) and a
     * seat at status 3 sends trimStart(room, 2), while status 1 sends nothing. Nothing is sent
     * once both seats are at status 3. The screen is not changed here; it changes only when a
     * later seat notice is redrawn by initDiceData.
     */
    private void ReadyCancelClickMethod(DiceDataModel owner,DiceDataModel host){




        if (owner!=null){
            if (!SpUtils.isInputCorrect(owner.getUser_id())&&!owner.getUser_id().equals("0")){
                if (owner.getGame_status()==3){

                    ownerIsStart=true;

                }else {

                    ownerIsStart=false;

                }

                if (SpUtils.getUserId().equals(owner.getUser_id())){

                    ownerIsSelf=true;

                }else {
                    ownerIsSelf=false;
                }

            }

        }

        if (host!=null){
            if (!SpUtils.isInputCorrect(host.getUser_id())&&!host.getUser_id().equals("0")){
                if (host.getGame_status()==3){

                    hostIsStart=true;
                }else {
                    hostIsStart=false;
                }

                if (SpUtils.getUserId().equals(host.getUser_id())){

                    hostIsSelf=true;

                }else {
                    hostIsSelf=false;
                }


            }

        }

        if (ownerIsSelf||hostIsSelf){


            if (!ownerIsStart||!hostIsStart){




                if (ownerIsSelf){
                    // Status 1 is skipped, so a seated user whose status is 1 has no effect by
                    // pressing this button.
                    if (owner.getGame_status()!=1){

                        if (owner.getGame_status()==2){


                            MvpPre.trimStart(gameRoomId, 3);


                        }else if (owner.getGame_status()==3){


                            MvpPre.trimStart(gameRoomId, 2);


                        }
                    }
                }

                if (hostIsSelf){
                    if (host.getGame_status()!=1){

                        if (host.getGame_status()==2){


                            MvpPre.trimStart(gameRoomId, 3);


                        }else if (host.getGame_status()==3){


                            MvpPre.trimStart(gameRoomId, 2);


                        }
                    }
                }



            }
        }




    }

    /**
     * Chooses the confirm text for the exit button; unlike finishRoomData every branch ends in the
     * dialog or a refusal toast, never a direct sign-out. With both seats filled, a player gets a
     * refusal if both are at status 3, otherwise a question that mentions a bought gift when their
     * gift id is not "-1"; a spectator gets the plain question. With a seat empty, a player is
     * warned that leaving dissolves the room.
     */
    private void leaveRoomData(DiceDataModel owner,DiceDataModel host){

        if (ownerHasPerson&&hostHasPerson){


            if (ownerIsSelf||hostIsSelf){
                // The toast says the game is in progress and the room cannot be left yet; no
                // request is sent.
                if (ownerIsStart&&hostIsStart){



                    ToastUtils.show("游戏正在进行中，暂不能退出房间");
                }else {


                    // The gift-aware text is chosen from the user's own seat: "-1" or a rejected
                    // id gives the plain question, any other id adds that a gift was bought.
                    if (ownerIsSelf){


                        if (owner.getGift_id().equals("-1")||SpUtils.isInputCorrect(owner.getGift_id())){

                            commonDialog.setContent("确定离开房间吗？");

                        }else {

                            commonDialog.setContent("您已购买礼物，确定离开房间吗？");


                        }

                        if (commonDialog != null) {
                            commonDialog.show();
                        }

                    }


                    if (hostIsSelf){


                        if (host.getGift_id().equals("-1")||SpUtils.isInputCorrect(host.getGift_id())){

                            commonDialog.setContent("确定离开房间吗？");

                        }else {

                            commonDialog.setContent("您已购买礼物，确定离开房间吗？");


                        }

                        if (commonDialog != null) {
                            commonDialog.show();
                        }


                    }


                }
            }else {


                commonDialog.setContent("确定离开房间吗？");


                if (commonDialog != null) {
                    commonDialog.show();
                }

            }

        }else {


            // One seat is empty: a seated user is told that leaving dissolves the room, while
            // anyone else gets the plain question.
            if (ownerIsSelf||hostIsSelf){

                commonDialog.setContent("如果离开房间将解散，确定离开吗？");


                if (commonDialog != null) {
                    commonDialog.show();
                }


            }else {


                commonDialog.setContent("确定离开房间吗？");


                if (commonDialog != null) {
                    commonDialog.show();
                }

            }
        }


    }

    /**
     * Back-key and back-button version of leaveRoomData; the text choices are the same, but a
     * spectator is signed out at once through signOutGame instead of seeing a dialog.
     */
    private void finishRoomData(DiceDataModel owner,DiceDataModel host){

        if (ownerHasPerson&&hostHasPerson){


            if (ownerIsSelf||hostIsSelf){
                if (ownerIsStart&&hostIsStart){
                    ToastUtils.show("游戏正在进行中，暂不能退出房间");
                }else {

                    if (ownerIsSelf){


                        if (owner.getGift_id().equals("-1")||SpUtils.isInputCorrect(owner.getGift_id())){

                            commonDialog.setContent("确定离开房间吗？");

                        }else {

                            commonDialog.setContent("您已购买礼物，确定离开房间吗？");


                        }

                        if (commonDialog != null) {
                            commonDialog.show();
                        }

                    }


                    if (hostIsSelf){


                        if (host.getGift_id().equals("-1")||SpUtils.isInputCorrect(host.getGift_id())){

                            commonDialog.setContent("确定离开房间吗？");

                        }else {

                            commonDialog.setContent("您已购买礼物，确定离开房间吗？");


                        }

                        if (commonDialog != null) {
                            commonDialog.show();
                        }


                    }



                }
            }else {



                // Spectator with both seats filled: no dialog, the sign-out request goes out
                // directly and signOutGameSucess finishes the screen.
                MvpPre.signOutGame(gameRoomId);
            }

        }else {


            // With a seat empty, only a seated user is asked to confirm the dissolve; a spectator
            // signs out without a prompt.
            if (ownerIsSelf||hostIsSelf){

                commonDialog.setContent("如果离开房间将解散，确定离开吗？");


                if (commonDialog != null) {
                    commonDialog.show();
                }


            }else{


                MvpPre.signOutGame(gameRoomId);
            }
        }





    }

    /**
     * Cleanup and finish run only once the sign-out reply arrives, so pressing leave does not drop
     * the subscriptions before the server answers.
     */
    @Override
    public void signOutGameSucess(String resp) {

        releaseRoom();


        finish();

    }

    @Override
    public void diceWinOrLoseSucess(String resp) {

    }

    @Override
    public void upperGameSucess(String resp) {

    }

    /**
     * Reply to the exit-game button on the result panel; hides that panel.
     */
    @Override
    public void lowerGameSucess(String resp) {


        ry_game_result.setVisibility(View.GONE);



    }

    @Override
    public void trimStartSucess(TrimStartResp resp) {

    }

    @Override
    public void shoutSucess(DiceShoutResultEvent resp) {

    }

    @Override
    public void shakeSucess(List<Integer> resp) {


    }

    @Override
    public void gameUserStatusSucess(String resp) {

    }

    @Override
    public void delFail() {
    }

    /**
     * A failed join undoes the subscriptions and global flags set up in initData and closes the
     * screen.
     */
    @Override
    public void enterFail() {


        releaseRoom();


        finish();
    }


    /**
     * Gender "1" gives the #3888ff border and any other value, null included, gives #ff5373,
     * because the literal is the receiver of equals.
     */
    private void setHeadBorder(RoundedImageView view, String gender){

        view.setBorderColor(Color.parseColor("1".equals(gender)?"#3888ff":"#ff5373"));

    }

    /**
     * Slides view by a translation from its own window position so its top-left lands half a
     * target width left and half a target height above view2's top-left. Example: view2 at (100,
     * 800) sized 200x100 and view at (300, 400) give endX = 100 - 300 - 100 = -300 and endY = 800
     * - 400 - 50 = 350, animated over 1000 ms. At the end it shows the owner-side dice through
     * ownerResult and restarts the same set with zero duration and a ReverseInterpolator.
     */
    public void setOwnerAnimator(final ConstraintLayout view,final RelativeLayout view2,final DiceResultEvent dicRresultEvent) {
        int [] location = new int[2];

        view2.getLocationInWindow(location);
        int endX = location[0];
        int endY = location[1];
        view.getLocationInWindow(location);
        int startX = location[0];
        int startY = location[1];
        // Subtracting the start position turns window coordinates into a translation from the
        // view's layout spot, which is what translationX and translationY expect.
        endY=endY-startY-view2.getHeight()/2;
        endX=endX-startX-view2.getWidth()/2;



        ObjectAnimator animator_x = ObjectAnimator.ofFloat(view, "translationX", endX);
        ObjectAnimator animator_y = ObjectAnimator.ofFloat(view, "translationY", endY);



        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator_x).with(animator_y);
        animatorSet.setDuration(1000);
        animatorSet.start();

        // The listener is attached right after start; the end callback comes only after the 1000
        // ms run, so it is still received.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {

                LogUtils.d("info","hjw_xxcv==================");


                ownerResult(dicRresultEvent);

                // Removing the listener first keeps the zero-length restart from calling
                // ownerResult a second time when it ends.
                animation.removeListener(this);
                animation.setDuration(0);
                animation.setInterpolator(new ReverseInterpolator());
                animation.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


    }


    /**
     * Same flight as setOwnerAnimator except the X translation is taken as an absolute value, so
     * the view moves right or not at all; example: an endX of -300 becomes +300. At the end it
     * shows the host-side dice through hostResult.
     */
    public void setHostAnimator(final ConstraintLayout view,final RelativeLayout view2,final DiceResultEvent dicRresultEvent) {
        int [] location = new int[2];

        view2.getLocationInWindow(location);
        int endX = location[0];
        int endY = location[1];
        view.getLocationInWindow(location);
        int startX = location[0];
        int startY = location[1];
        endY=endY-startY-view2.getHeight()/2;
        endX=endX-startX-view2.getWidth()/2;

        ObjectAnimator animator_x = ObjectAnimator.ofFloat(view, "translationX", Math.abs(endX));
        ObjectAnimator animator_y = ObjectAnimator.ofFloat(view, "translationY", endY);



        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator_x).with(animator_y);
        animatorSet.setDuration(1000);
        animatorSet.start();

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {

                LogUtils.d("info","hjw_xxcv==================");


                hostResult(dicRresultEvent);

                // Removing the listener first keeps the zero-length restart from calling
                // hostResult again.
                animation.removeListener(this);
                animation.setDuration(0);
                animation.setInterpolator(new ReverseInterpolator());
                animation.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


    }



    /**
     * View animations loaded once in initAnim; their listeners drive the start sequence started by
     * diceStart.
     */
    private Animation animation_red;
    private Animation animation_blue;
    private Animation shake;


    /**
     * Wires the start chain: when the red and blue slide-ins have both ended, finalAnim plays the
     * VS svga and starts the shake; when the VS svga and the shake have both ended, seconAnim
     * plays the roll svga on svgav_sl, whose finish calls gameProgress. Each stage waits on two
     * flags because its two animations end independently and in either order.
     */
    private void initAnim(){
        animation_red = AnimationUtils.loadAnimation(DiceGameMainActivity.this,R.anim.dice_vs_left);

        animation_blue = AnimationUtils.loadAnimation(DiceGameMainActivity.this,R.anim.dice_vs_right);

        shake=AnimationUtils.loadAnimation(DiceGameMainActivity.this,R.anim.shake_y);


        parser = new SVGAParser(DiceGameMainActivity.this);

        parser_sl=new SVGAParser(DiceGameMainActivity.this);

        parser_left=new SVGAParser(DiceGameMainActivity.this);

        parser_right=new SVGAParser(DiceGameMainActivity.this);


        // One loop per view, so each SVGA view reports onFinished after a single pass, which is
        // what the stage gates rely on.
        svga.setLoops(1);
        svgav_sl.setLoops(1);
        svgav_left.setLoops(1);
        svgav_right.setLoops(1);

        svga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

                // Records the VS end; seconAnim checks both flags, so whether the VS or the shake
                // ends first does not matter.
                isVsAnim=true;

                seconAnim( isDDAnim, isVsAnim);

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });

        svgav_sl.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                gameProgress();
            }

            @Override
            public void onRepeat() {

                // On a repeat it switches to the roll stage and replays dice_xy.svga, the same
                // steps seconAnim takes.
                ly_left_right.setVisibility(View.GONE);

                svga.setVisibility(View.GONE);

                svgav_sl.setVisibility(View.VISIBLE);

                playSvga2("dice_xy.svga");

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });


        animation_red.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {



                // Both slide-in listeners set their flag and call finalAnim; only the call that
                // finds both flags true starts the VS stage.
                isRedAnim=true;

                finalAnim( isRedAnim, isBlueAnim);




            }

            @Override
            public void onAnimationRepeat(Animation animation) {

                animation_red.start();



            }
        });

        animation_blue.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isBlueAnim=true;

                finalAnim( isRedAnim, isBlueAnim);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

                animation_blue.start();

            }
        });

        shake.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The shake's end is the second input to the roll-stage gate in seconAnim.
                isDDAnim=true;

                seconAnim( isDDAnim, isVsAnim);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

                // On repeat the shake is rewound and restarted on both sides with fillAfter, so
                // each view keeps the final shake frame when it stops.
                shake.reset();

                shake.setFillAfter(true);

                ry_red.startAnimation(shake);

                ry_blue.startAnimation(shake);

            }
        });





    }

    /**
     * Decodes an asset through parser and plays it on svga; the null check covers a decode that
     * completes after the view reference is gone. A failed decode plays nothing and so produces no
     * onFinished for the VS stage.
     */
    void playSvga(String fz) {

        parser.decodeFromAssets(fz, new SVGAParser.ParseCompletion() {


            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (svga == null){
                    return;
                }
                svga.setVideoItem(videoItem);
                svga.startAnimation();

            }

            @Override
            public void onError() {

            }
        });

    }


    /**
     * Same as playSvga but on svgav_sl, the view whose onFinished calls gameProgress.
     */
    void playSvga2(String fz) {

        parser_sl.decodeFromAssets(fz, new SVGAParser.ParseCompletion() {


            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (svgav_sl == null){
                    return;
                }
                svgav_sl.setVideoItem(videoItem);
                svgav_sl.startAnimation();

            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * Same as playSvga but on svgav_left, used for the owner side of the result panel.
     */
    void playSvgaLeft(String fz) {

        parser_left.decodeFromAssets(fz, new SVGAParser.ParseCompletion() {


            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (svgav_left == null){
                    return;
                }
                svgav_left.setVideoItem(videoItem);
                svgav_left.startAnimation();

            }

            @Override
            public void onError() {

            }
        });

    }


    /**
     * Same as playSvga but on svgav_right, used for the host side of the result panel.
     */
    void playSvgaRight(String fz) {

        parser_right.decodeFromAssets(fz, new SVGAParser.ParseCompletion() {


            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (svgav_right == null){
                    return;
                }
                svgav_right.setVideoItem(videoItem);
                svgav_right.startAnimation();

            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * Runs once both slide-ins have ended: shows the VS svga and starts the shake on both sides.
     * shake.reset() rewinds the shared Animation object so starting it again plays from its first
     * frame.
     */
    private void  finalAnim(boolean isRedAnim, boolean isBlueAnim){

        if (isRedAnim&&isBlueAnim){

            LogUtils.d("info","hjw_anim_kkM1======================"+isRedAnim);

            LogUtils.d("info","hjw_anim_kkM2======================"+isBlueAnim);

            ly_left_right.setVisibility(View.VISIBLE);

            svga.setVisibility(View.VISIBLE);

            playSvga("dice_vs.svga");

            shake.reset();

            ry_red.startAnimation(shake);

            ry_blue.startAnimation(shake);

        }

    }


    /**
     * Runs once both the shake and the VS svga have ended: hides the VS layer and plays the roll
     * svga.
     */
    private void seconAnim(boolean isDDAnim, boolean isVsAnim){

        if (isDDAnim&&isVsAnim){

            LogUtils.d("info","hjw_anim_kk2======================");

            ly_left_right.setVisibility(View.GONE);

            svga.setVisibility(View.GONE);

            svgav_sl.setVisibility(View.VISIBLE);

            playSvga2("dice_xy.svga");

        }

    }

    /**
     * Handles a roll result. A seated player sees the dice scattered in ry_result_ball, and after
     * a two-second timer they fly out through setOwnerAnimator or setHostAnimator depending on
     * which seat is theirs; spectators only have the scatter layer hidden. A null event changes
     * nothing.
     */
    private void shownResult(DiceResultEvent event){

        if (event!=null){


            if (ownerIsSelf||hostIsSelf){


                svgav_sl.setVisibility(View.GONE);

                ry_game_anim.setVisibility(View.GONE);

                ry_game_process.setVisibility(View.VISIBLE);

                ry_result_ball.setVisibility(View.VISIBLE);


                // Slots are redrawn on every result, so the scatter pattern changes between rolls.
                CreateImg(event.getPoints());


                // Any older pending timer is cancelled before the new one is built, so two results
                // close together produce a single flight with the newer event.
                releaseTimer();



                if (mTimer != null) {

                    mTimer.cancel();
                }


                // 2000 ms total with 1000 ms ticks; onTick is empty, so only onFinish has an
                // effect.
                mTimer = new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {

                        if (ownerIsSelf){

                            setOwnerAnimator(ry_result_ball,ry_left_ball,event);

                        }

                        if (hostIsSelf){

                            setHostAnimator(ry_result_ball,ry_left_ball,event);
                        }




                    }
                };

                mTimer.start();



            }else {

                ry_result_ball.setVisibility(View.GONE);

            }


        }




    }

    /**
     * Draws a fresh set of five distinct slots in 1..9 for this roll, hides every image in
     * ry_result_ball, then places each die on its slot. The slots must be drawn here before showon
     * and the side-panel methods read them.
     */
    void CreateImg(List<Integer> integers) {

        slotNumbers = pickDistinctSlots(9, m_imgNum);

        Clearimg1();

        showon(integers);

    }

    /**
     * Returns count distinct values in 1..max, used as random slot numbers. Math.random()*10+1
     * yields 1..10, so with max 9 a 10 is redrawn. Precondition: count <= max, or the loop can
     * never find a new value and never ends.
     */
    List<Integer> pickDistinctSlots(int max, int count) {
        List<Integer> listInt = new ArrayList<Integer>(count);
        // 1000 starts above any max, so the while loop draws at least once for every slot.
        int num = 1000;
        for (int i = 0; i < count; i++)
        {
            //如果已经包含了，就重新生成新的
            while (num > max || listInt.contains(num))
            {
                num = (int) (Math.random() * 10 + 1);
            }
            listInt.add(num);
        }

        return listInt;
    }


    /**
     * Pairs die i with slot slotNumbers.get(i). Example: points [2, 5, 5] with slots [3, 9, 1, 7,
     * 5] put a dice_big_2 image at img3 and dice_big_5 images at img9 and img1; slots 7 and 5 stay
     * hidden.
     */
    void showon(List<Integer> integers) {
        if (integers == null)
            return;
        int listnum = integers.size();

        for (int listIndex = 0; listIndex < listnum; listIndex++) {

            // Dice are matched to slots by index, so the points list must have no more entries
            // than slotNumbers (m_imgNum, 5). A sixth die would read past the end of the list.
            int Id = GetImgRes(slotNumbers.get(listIndex));
            ImageView iv = ry_result_ball.findViewById(Id);
            iv.setImageResource(Getshuanziimg(integers.get(listIndex)));
            iv.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Hides only ImageView children, with INVISIBLE so the layout keeps its size; other children
     * keep their visibility.
     */
    void Clearimg1() {
        for (int i = ry_result_ball.getChildCount() - 1; i >= 0; i--) {
            View view = ry_result_ball.getChildAt(i);
            if (view instanceof ImageView) {
                ry_result_ball.getChildAt(i).setVisibility(View.INVISIBLE);
            }

        }

    }

    /**
     * Maps slot 1..8 to img1..img8; any other value, 9 included, falls to img9, so every slot
     * pickDistinctSlots can return has a view.
     */
    int GetImgRes(int num) {
        int imgRet = R.id.img9;
        switch (num) {
            case 1:
                imgRet = R.id.img1;
                break;
            case 2:
                imgRet = R.id.img2;
                break;
            case 3:
                imgRet = R.id.img3;
                break;
            case 4:
                imgRet = R.id.img4;
                break;
            case 5:
                imgRet = R.id.img5;
                break;
            case 6:
                imgRet = R.id.img6;
                break;
            case 7:
                imgRet = R.id.img7;
                break;
            case 8:
                imgRet = R.id.img8;
                break;
            default:
                break;
        }
        return imgRet;
    }

    /**
     * Same slot mapping for the left panel: 1..8 go to img_left1..img_left8 and anything else to
     * img_left9.
     */
    int GetImgRes1a(int num) {
        int imgRet = R.id.img_left9;
        switch (num) {
            case 1:
                imgRet = R.id.img_left1;
                break;
            case 2:
                imgRet = R.id.img_left2;
                break;
            case 3:
                imgRet = R.id.img_left3;
                break;
            case 4:
                imgRet = R.id.img_left4;
                break;
            case 5:
                imgRet = R.id.img_left5;
                break;
            case 6:
                imgRet = R.id.img_left6;
                break;
            case 7:
                imgRet = R.id.img_left7;
                break;
            case 8:
                imgRet = R.id.img_left8;
                break;
            default:
                break;
        }
        return imgRet;
    }


    /**
     * Same slot mapping for the right panel: 1..8 go to img_right1..img_right8 and anything else
     * to img_right9.
     */
    int GetImgRes1b(int num) {
        int imgRet = R.id.img_right9;
        switch (num) {
            case 1:
                imgRet = R.id.img_right1;
                break;
            case 2:
                imgRet = R.id.img_right2;
                break;
            case 3:
                imgRet = R.id.img_right3;
                break;
            case 4:
                imgRet = R.id.img_right4;
                break;
            case 5:
                imgRet = R.id.img_right5;
                break;
            case 6:
                imgRet = R.id.img_right6;
                break;
            case 7:
                imgRet = R.id.img_right7;
                break;
            case 8:
                imgRet = R.id.img_right8;
                break;
            default:
                break;
        }
        return imgRet;
    }
    /**
     * Returns the dice_big image for faces 1 to 6 and 0 for any other value.
     */
    int Getshuanziimg(int pos)
    {
        int iRet = 0;
        int roll = randomOneToSix();
        switch (pos) {
            case 1:
                if (roll < 3) {
                    iRet = R.mipmap.dice_big_1;
                } else if (roll < 5) {
                    iRet = R.mipmap.dice_big_1;
                } else {
                    iRet = R.mipmap.dice_big_1;
                }
                break;
            case 2:
                if (roll < 3) {
                    iRet = R.mipmap.dice_big_2;
                } else if (roll < 5) {
                    iRet = R.mipmap.dice_big_2;
                } else {
                    iRet = R.mipmap.dice_big_2;
                }
                break;
            case 3:
                if (roll < 3) {
                    iRet = R.mipmap.dice_big_3;
                } else if (roll < 5) {
                    iRet = R.mipmap.dice_big_3;
                } else {
                    iRet = R.mipmap.dice_big_3;
                }
                break;
            case 4:
                if (roll < 3) {
                    iRet = R.mipmap.dice_big_4;
                } else if (roll < 5) {
                    iRet = R.mipmap.dice_big_4;
                } else {
                    iRet = R.mipmap.dice_big_4;
                }
                break;
            case 5:

                if (roll < 3) {
                    iRet = R.mipmap.dice_big_5;
                } else if (roll < 5) {
                    iRet = R.mipmap.dice_big_5;
                } else {
                    iRet = R.mipmap.dice_big_5;
                }
                break;
            case 6:
                if (roll < 3) {
                    iRet = R.mipmap.dice_big_6;
                } else if (roll < 5) {
                    iRet = R.mipmap.dice_big_6;
                } else {
                    iRet = R.mipmap.dice_big_6;
                }
                break;
            default:
                break;
        }
        return iRet;
    }

    /**
     * Face to dice_big image for the left panel; ownerResult uses it to show the owner-seat player
     * their own dice.
     */
    int Getshuanziimg1a(int pos)
    {
        int iRet = 0;
        int roll = randomOneToSix();
        switch (pos) {
            case 1:
                if (roll < 3) {
                    iRet = R.mipmap.dice_big_1;
                } else if (roll < 5) {
                    iRet = R.mipmap.dice_big_1;
                } else {
                    iRet = R.mipmap.dice_big_1;
                }
                break;
            case 2:
                if (roll < 3) {
                    iRet = R.mipmap.dice_big_2;
                } else if (roll < 5) {
                    iRet = R.mipmap.dice_big_2;
                } else {
                    iRet = R.mipmap.dice_big_2;
                }
                break;
            case 3:
                if (roll < 3) {
                    iRet = R.mipmap.dice_big_3;
                } else if (roll < 5) {
                    iRet = R.mipmap.dice_big_3;
                } else {
                    iRet = R.mipmap.dice_big_3;
                }
                break;
            case 4:
                if (roll < 3) {
                    iRet = R.mipmap.dice_big_4;
                } else if (roll < 5) {
                    iRet = R.mipmap.dice_big_4;
                } else {
                    iRet = R.mipmap.dice_big_4;
                }
                break;
            case 5:

                if (roll < 3) {
                    iRet = R.mipmap.dice_big_5;
                } else if (roll < 5) {
                    iRet = R.mipmap.dice_big_5;
                } else {
                    iRet = R.mipmap.dice_big_5;
                }
                break;
            case 6:
                if (roll < 3) {
                    iRet = R.mipmap.dice_big_6;
                } else if (roll < 5) {
                    iRet = R.mipmap.dice_big_6;
                } else {
                    iRet = R.mipmap.dice_big_6;
                }
                break;
            default:
                break;
        }
        return iRet;
    }


    /**
     * Returns dece_wh_ball for faces 1 to 6 and 0 otherwise, so hostResult shows the owner-side
     * dice as balls rather than faces.
     */
    int Getshuanziimg2a(int pos)
    {
        int iRet = 0;
        int roll = randomOneToSix();
        switch (pos) {
            case 1:
                if (roll < 3) {
                    iRet = R.mipmap.dece_wh_ball;
                } else if (roll < 5) {
                    iRet = R.mipmap.dece_wh_ball;
                } else {
                    iRet = R.mipmap.dece_wh_ball;
                }
                break;
            case 2:
                if (roll < 3) {
                    iRet = R.mipmap.dece_wh_ball;
                } else if (roll < 5) {
                    iRet = R.mipmap.dece_wh_ball;
                } else {
                    iRet = R.mipmap.dece_wh_ball;
                }
                break;
            case 3:
                if (roll < 3) {
                    iRet = R.mipmap.dece_wh_ball;
                } else if (roll < 5) {
                    iRet = R.mipmap.dece_wh_ball;
                } else {
                    iRet = R.mipmap.dece_wh_ball;
                }
                break;
            case 4:
                if (roll < 3) {
                    iRet = R.mipmap.dece_wh_ball;
                } else if (roll < 5) {
                    iRet = R.mipmap.dece_wh_ball;
                } else {
                    iRet = R.mipmap.dece_wh_ball;
                }
                break;
            case 5:

                if (roll < 3) {
                    iRet = R.mipmap.dece_wh_ball;
                } else if (roll < 5) {
                    iRet = R.mipmap.dece_wh_ball;
                } else {
                    iRet = R.mipmap.dece_wh_ball;
                }
                break;
            case 6:
                if (roll < 3) {
                    iRet = R.mipmap.dece_wh_ball;
                } else if (roll < 5) {
                    iRet = R.mipmap.dece_wh_ball;
                } else {
                    iRet = R.mipmap.dece_wh_ball;
                }
                break;
            default:
                break;
        }
        return iRet;
    }

    /**
     * Returns dece_wh_ball for faces 1 to 6 and 0 otherwise, so ownerResult shows the host-side
     * dice as balls rather than faces.
     */
    int Getshuanziimg1b(int pos)
    {
        int iRet = 0;
        int roll = randomOneToSix();
        switch (pos) {
            case 1:
                if (roll < 3) {
                    iRet = R.mipmap.dece_wh_ball;
                } else if (roll < 5) {
                    iRet = R.mipmap.dece_wh_ball;
                } else {
                    iRet = R.mipmap.dece_wh_ball;
                }
                break;
            case 2:
                if (roll < 3) {
                    iRet = R.mipmap.dece_wh_ball;
                } else if (roll < 5) {
                    iRet = R.mipmap.dece_wh_ball;
                } else {
                    iRet = R.mipmap.dece_wh_ball;
                }
                break;
            case 3:
                if (roll < 3) {
                    iRet = R.mipmap.dece_wh_ball;
                } else if (roll < 5) {
                    iRet = R.mipmap.dece_wh_ball;
                } else {
                    iRet = R.mipmap.dece_wh_ball;
                }
                break;
            case 4:
                if (roll < 3) {
                    iRet = R.mipmap.dece_wh_ball;
                } else if (roll < 5) {
                    iRet = R.mipmap.dece_wh_ball;
                } else {
                    iRet = R.mipmap.dece_wh_ball;
                }
                break;
            case 5:

                if (roll < 3) {
                    iRet = R.mipmap.dece_wh_ball;
                } else if (roll < 5) {
                    iRet = R.mipmap.dece_wh_ball;
                } else {
                    iRet = R.mipmap.dece_wh_ball;
                }
                break;
            case 6:
                if (roll < 3) {
                    iRet = R.mipmap.dece_wh_ball;
                } else if (roll < 5) {
                    iRet = R.mipmap.dece_wh_ball;
                } else {
                    iRet = R.mipmap.dece_wh_ball;
                }
                break;
            default:
                break;
        }
        return iRet;
    }

    /**
     * Face to dice_big image for the right panel; hostResult uses it to show the host-seat player
     * their own dice.
     */
    int Getshuanziimg2b(int pos)
    {
        int iRet = 0;
        int roll = randomOneToSix();
        switch (pos) {
            case 1:
                if (roll < 3) {
                    iRet = R.mipmap.dice_big_1;
                } else if (roll < 5) {
                    iRet = R.mipmap.dice_big_1;
                } else {
                    iRet = R.mipmap.dice_big_1;
                }
                break;
            case 2:
                if (roll < 3) {
                    iRet = R.mipmap.dice_big_2;
                } else if (roll < 5) {
                    iRet = R.mipmap.dice_big_2;
                } else {
                    iRet = R.mipmap.dice_big_2;
                }
                break;
            case 3:
                if (roll < 3) {
                    iRet = R.mipmap.dice_big_3;
                } else if (roll < 5) {
                    iRet = R.mipmap.dice_big_3;
                } else {
                    iRet = R.mipmap.dice_big_3;
                }
                break;
            case 4:
                if (roll < 3) {
                    iRet = R.mipmap.dice_big_4;
                } else if (roll < 5) {
                    iRet = R.mipmap.dice_big_4;
                } else {
                    iRet = R.mipmap.dice_big_4;
                }
                break;
            case 5:

                if (roll < 3) {
                    iRet = R.mipmap.dice_big_5;
                } else if (roll < 5) {
                    iRet = R.mipmap.dice_big_5;
                } else {
                    iRet = R.mipmap.dice_big_5;
                }
                break;
            case 6:
                if (roll < 3) {
                    iRet = R.mipmap.dice_big_6;
                } else if (roll < 5) {
                    iRet = R.mipmap.dice_big_6;
                } else {
                    iRet = R.mipmap.dice_big_6;
                }
                break;
            default:
                break;
        }
        return iRet;
    }

    /**
     * Math.random() * 10 + 1 gives 1..10, and values 7..10 drop by 5 to 2..5, so the result stays
     * in 1..6 but 2 to 5 each come up twice as often as 1 and 6. Example: a draw of 9 becomes 4.
     */
    int randomOneToSix() {
        int num = (int) (Math.random() * 10 + 1);
        if (num > 6) {
            num -= 5;
        }
        return num;
    }

    /**
     * Cancels and nulls the timer, so a second call does nothing and later null checks see it
     * gone.
     */
    private void releaseTimer() {

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

    }

    private void releaseGameTimer() {

        if (mGameTimer != null) {
            mGameTimer.cancel();
            mGameTimer = null;
        }

    }

    private void releaseGameOverTimer() {

        if (mGameOverTimer != null) {
            mGameOverTimer.cancel();
            mGameOverTimer = null;
        }

    }


    /**
     * For the owner-seat player: hides the scatter layer, shows both side panels, then draws real
     * faces in cy_left and balls in cy_right, both at the roll's slotNumbers positions.
     */
    private void ownerResult(DiceResultEvent event){

        ry_result_ball.setVisibility(View.GONE);

        ry_left_ball.setVisibility(View.VISIBLE);

        ry_right_ball.setVisibility(View.VISIBLE);

        Clearimg1a();

        showon1a(event.getPoints());

        Clearimg1b();

        showon1b(event.getPoints());



    }


    /**
     * For the host-seat player: balls in cy_left and real faces in cy_right, at the same slot
     * positions as the scatter.
     */
    private void hostResult(DiceResultEvent event){

        ry_result_ball.setVisibility(View.GONE);

        ry_left_ball.setVisibility(View.VISIBLE);

        ry_right_ball.setVisibility(View.VISIBLE);

        Clearimg2a();

        showon2a(event.getPoints());

        Clearimg2b();

        showon2b(event.getPoints());



    }


    /**
     * Places die i at the cy_left slot from slotNumbers.get(i) with its face image; needs
     * CreateImg to have drawn the slots for this roll.
     */
    void showon1a(List<Integer> integers)
    {
        if (integers == null)
            return;
        int listnum=integers.size();

        for (int listIndex = 0; listIndex < listnum; listIndex++) {

            int Id = GetImgRes1a(slotNumbers.get(listIndex));
            ImageView iv = (ImageView) cy_left.findViewById(Id);
            iv.setImageResource(Getshuanziimg1a(integers.get(listIndex)));
            iv.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Hides every ImageView in cy_left before a new placement, so dice from an earlier roll do not
     * stay visible.
     */
    void Clearimg1a()
    {
        for (int i = cy_left.getChildCount() - 1; i >= 0; i--) {
            View view = cy_left.getChildAt(i);
            if (view instanceof ImageView) {
                cy_left.getChildAt(i).setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Places die i at the cy_right slot from slotNumbers.get(i), drawn as a ball.
     */
    void showon1b(List<Integer> integers)
    {
        if (integers == null)
            return;
        int listnum=integers.size();

        for (int listIndex = 0; listIndex < listnum; listIndex++) {

            int Id = GetImgRes1b(slotNumbers.get(listIndex));
            ImageView iv = (ImageView) cy_right.findViewById(Id);
            iv.setImageResource(Getshuanziimg1b(integers.get(listIndex)));
            iv.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Hides every ImageView in cy_right before a new placement.
     */
    void Clearimg1b()
    {
        for (int i = cy_right.getChildCount() - 1; i >= 0; i--) {
            View view = cy_right.getChildAt(i);
            if (view instanceof ImageView) {
                cy_right.getChildAt(i).setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Places die i at the cy_left slot from slotNumbers.get(i), drawn as a ball for the host-seat
     * player.
     */
    void showon2a(List<Integer> integers)
    {
        if (integers == null)
            return;
        int listnum=integers.size();

        for (int listIndex = 0; listIndex < listnum; listIndex++) {

            int Id = GetImgRes1a(slotNumbers.get(listIndex));
            ImageView iv = (ImageView) cy_left.findViewById(Id);
            iv.setImageResource(Getshuanziimg2a(integers.get(listIndex)));
            iv.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Hides every ImageView in cy_left; same steps as Clearimg1a.
     */
    void Clearimg2a()
    {
        for (int i = cy_left.getChildCount() - 1; i >= 0; i--) {
            View view = cy_left.getChildAt(i);
            if (view instanceof ImageView) {
                cy_left.getChildAt(i).setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Places die i at the cy_right slot from slotNumbers.get(i) with its face image for the
     * host-seat player.
     */
    void showon2b(List<Integer> integers)
    {
        if (integers == null)
            return;
        int listnum=integers.size();

        for (int listIndex = 0; listIndex < listnum; listIndex++) {

            int Id = GetImgRes1b(slotNumbers.get(listIndex));
            ImageView iv = (ImageView) cy_right.findViewById(Id);
            iv.setImageResource(Getshuanziimg2b(integers.get(listIndex)));
            iv.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Hides every ImageView in cy_right; same steps as Clearimg1b.
     */
    void Clearimg2b()
    {
        for (int i = cy_right.getChildCount() - 1; i >= 0; i--) {
            View view = cy_right.getChildAt(i);
            if (view instanceof ImageView) {
                cy_right.getChildAt(i).setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Shows the point choices above the anchor. Width matches the anchor and height is 60 dp;
     * showAsDropDown places the popup below the anchor, and the -(2 * height + 5) offset lifts it.
     * Example: an anchor 100 px tall gives -205, putting the popup's top 105 px above the anchor's
     * top.
     */
    private void showReccleviewPopupWindow(RelativeLayout view) {


        // Inflated without a parent, so the popup's width and height set below decide its size
        // rather than the layout's root parameters.
        View poptitleView = LayoutInflater.from(this).inflate(R.layout.room_dice_choose_pop, null);

        popupWindow = new PopupWindow(poptitleView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_dice_popup_view));

        popupWindow.setWidth(view.getWidth());
        popupWindow.setHeight(ScreenUtils.dp2px(DiceGameMainActivity.this,60));

        // Neither focusable nor outside-touchable, so touches elsewhere still reach the activity
        // and the popup stays until code dismisses it.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);

        int  PopHeight=2*view.getHeight()+5;


        popupWindow.showAsDropDown(view,
                0, -PopHeight);



        RecyclerView ry_point = poptitleView.findViewById(R.id.rv_point);

        LinearLayoutManager mlayoutManager = new LinearLayoutManager(DiceGameMainActivity.this);


        mlayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        ry_point.setLayoutManager(mlayoutManager);


        // A new adapter is made on every show with index -1, so no point starts selected and the
        // list always reflects the current mPoints.
        dicePointAdapter=new DicePointAdapter();

        ry_point.setAdapter(dicePointAdapter);

        dicePointAdapter.setDicePointsOnClickListener(this);


        dicePointAdapter.setIndex(-1);




        dicePointAdapter.setNewData(mPoints);




    }

    /**
     * One handler for every bound view, dispatched on the view id. Back and exit use the two leave
     * paths, head and gift clicks go through the seat methods, the ready button needs a live
     * channel connection, and open and shout stop the local countdown and popup before calling the
     * server.
     */
    @OnClick({R.id.ry_back, R.id.ly_dice_list, R.id.ly_dice_record, R.id.ly_dice_rule, R.id.ly_dice_exit, R.id.ry_ower_gift, R.id.ower_head,R.id.ry_host_gift,R.id.host_head,R.id.iv_read_cancel,R.id.ry_ball_1,R.id.ry_ball_2,R.id.ry_ball_3,R.id.ry_ball_4,R.id.ry_ball_5,R.id.ry_ball_6,R.id.iv_open, R.id.iv_shout, R.id.iv_exit_game, R.id.iv_more_game, R.id.iv_close_game})
    public void onViewClicked(View view) {

        int id = view.getId();

        if (id == R.id.ry_back) {
            finishRoomData(diceDataModel_owner,diceDataModel_host);

        } else if (id == R.id.ly_dice_list) {


            // The list and record dialogs both receive the room code; the rule dialog needs
            // nothing from this screen.
            DiceRoomListDialogFragment mDiceRoomListDialogFragment=new DiceRoomListDialogFragment();
            mDiceRoomListDialogFragment.setDice_code(gameRoomId);
            mDiceRoomListDialogFragment.show(getSupportFragmentManager());

        } else if (id == R.id.ly_dice_record) {

            DiceRoomRecordDialogFragment mDiceRoomRecordDialogFragment=new DiceRoomRecordDialogFragment();
            mDiceRoomRecordDialogFragment.setDice_code(gameRoomId);
            mDiceRoomRecordDialogFragment.show(getSupportFragmentManager());


        } else if (id == R.id.ly_dice_rule) {

            DiceRoomRuleDialogFragment mDiceRoomRuleDialogFragment=new DiceRoomRuleDialogFragment();
            mDiceRoomRuleDialogFragment.show(getSupportFragmentManager());

        } else if (id == R.id.ly_dice_exit) {
            leaveRoomData(diceDataModel_owner,diceDataModel_host);

        } else if (id == R.id.ry_ower_gift) {



            ownerGiftClickMethod(diceDataModel_owner,diceDataModel_host);

        } else if (id == R.id.ower_head) {

            // indexType "02" records that the owner seat was clicked; initDiceData uses it to open
            // the gift picker once the current user is on that seat.
            indexType="02";
            ownerHeadClickMethod(diceDataModel_owner,diceDataModel_host);

        } else if (id == R.id.ry_host_gift) {

            hostGiftClickMethod(diceDataModel_owner,diceDataModel_host);

        } else if (id == R.id.host_head) {
            // indexType "03" records that the host seat was clicked, the host-side counterpart of
            // "02".
            indexType="03";
            hostHeadClickMethod(diceDataModel_owner,diceDataModel_host);


        } else if (id == R.id.iv_read_cancel) {

            // Ready changes are refused with a try-later toast while EMqttService reports no
            // connection.
            if (EMqttService.isAlreadyConnected()){

                ReadyCancelClickMethod(diceDataModel_owner,diceDataModel_host);

            }else{

                ToastUtils.show("请稍后再试");

            }


        } else if (id == R.id.iv_open) {

            // Opening ends the turn on this device: the countdown is hidden and stopped and the
            // point popup closed before diceWinOrLose is sent.
            ry_cut_time.setVisibility(View.GONE);
            releaseGameTimer();

            if (mGameTimer != null) {
                mGameTimer.cancel();
            }

            if (popupWindow!=null&&popupWindow.isShowing()){
                popupWindow.dismiss();
            }


            MvpPre.diceWinOrLose(gameRoomId);


        } else if (id == R.id.iv_shout) {  //喊点

            LogUtils.d("info", "hjw_resultNumber1_resultNumberXXXX=============" + resultPoints);

            // resultPoints is reset to 0 on every shout notice and every number click, so a point
            // must be picked after the last number click; the number itself is not checked here.
            if (resultPoints!=0) {


                ry_cut_time.setVisibility(View.GONE);
                releaseGameTimer();

                if (mGameTimer != null) {
                    mGameTimer.cancel();
                }

                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }


                LogUtils.d("info", "hjw_resultNumber1_resultNumber=============" + resultNumber);

                LogUtils.d("info", "hjw_resultNumber2_resultPoints=============" + resultPoints);
            MvpPre.shout(resultNumber, resultPoints);
            }else {

                // Toast asks the user to choose both points and count.
                com.blankj.utilcode.util.ToastUtils.showShort("请选择点数和数量");

            }

        } else if (id == R.id.iv_exit_game) {


            // Leaves the game from the result panel; lowerGameSucess hides the panel when the
            // reply arrives.
            MvpPre.lowerGame(gameRoomId);


        } else if (id == R.id.iv_more_game) {


            // Play-again and close only hide the result panel; the next seat notice redraws the
            // rest.
            ry_game_result.setVisibility(View.GONE);


        } else if (id == R.id.iv_close_game) {

            ry_game_result.setVisibility(View.GONE);

        }
    }

    /**
     * Redraws the whole room from two seat models and recomputes every seat flag; called by the
     * join reply and the gift, ready and game-over notices. It hides all in-round layers, clears
     * the animation gates and the shout counter, fills each seat, may open the gift picker once,
     * sets the manager badge and last sets up the ready button. The flags for a seat are written
     * only inside its null check, so a null model keeps that seat's old values.
     */
    private void initDiceData(DiceDataModel owner,DiceDataModel host){




        ry_game_anim.setVisibility(View.GONE);

        ry_game_process.setVisibility(View.GONE);

        ry_owner_shout.setVisibility(View.INVISIBLE);

        ry_host_shout.setVisibility(View.INVISIBLE);

        ry_all_ball.setVisibility(View.INVISIBLE);

        ly_open_shout.setVisibility(View.INVISIBLE);

        ry_left_ball.setVisibility(View.INVISIBLE);

        ry_right_ball.setVisibility(View.INVISIBLE);

        ry_left_gz_ball.setVisibility(View.INVISIBLE);

        ry_right_gz_ball.setVisibility(View.INVISIBLE);

        iv_hint.setVisibility(View.GONE);

        // Resetting the counter makes the next first shout show the disabled open image again.
        isFirstShout=0;

        ry_cut_time.setVisibility(View.GONE);

        // Clearing the four gates lets the next start notice run the whole animation chain again.
        isRedAnim=false;

        isBlueAnim=false;

        isDDAnim=false;

        isVsAnim=false;



        if (owner!=null){
            if (!SpUtils.isInputCorrect(owner.getUser_id())&&!owner.getUser_id().equals("0")){


                ownerHasPerson=true;

                LogUtils.d("info","hjw_efb1=======================");

                if (owner.isIs_homeowner()){
                    ownerManager=true;
                }else {
                    ownerManager=false;
                }

                // Gift slot: a gift id other than "-1" loads its picture and, when
                // SpUtils.isInputCorrect returns false for the count, shows "x" plus the count,
                // such as "x3". Any other id clears the picture and hides the count.
                if (!SpUtils.isInputCorrect(owner.getGift_id())){
                    if (owner.getGift_id().equals("-1")||SpUtils.isInputCorrect(owner.getGift_id())){




                        ownerIsGift=false;

                        iv_ower_gift.setImageDrawable(null);

                        ry_owner_gift_number.setVisibility(View.INVISIBLE);


                    }else {

                        ownerIsGift=true;
                        ImageLoader.loadDiceGift(this, iv_ower_gift, owner.getGift_picture());
                        ry_owner_gift_number.setVisibility(View.VISIBLE);
                        if (!SpUtils.isInputCorrect(owner.getGift_number())) {
                            tv_owner_gift_number.setText("x"+owner.getGift_number());
                        }

                    }
                }else {

                    ownerIsGift=false;

                    iv_ower_gift.setImageDrawable(null);

                    ry_owner_gift_number.setVisibility(View.INVISIBLE);

                }


                // The avatar goes to both the seat head, with a gender-colored border, and
                // rv_red_head; an avatar that SpUtils.isInputCorrect rejects leaves both images as
                // they were.
                if (!SpUtils.isInputCorrect(owner.getUser_avatar())){
                    ImageLoader.loadDiceHead(this, ower_head, owner.getUser_avatar());
                    setHeadBorder(ower_head,owner.getUser_sex());
                }

                if (!SpUtils.isInputCorrect(owner.getUser_name())){
                    tv_owner_name.setText(owner.getUser_name());
                }

                if (!SpUtils.isInputCorrect(owner.getUser_avatar())){
                    ImageLoader.loadDiceHead(this, rv_red_head, owner.getUser_avatar());
                }



                // Status 1 shows icon_dice_djr with the default gift background; statuses 2 and 3
                // show their own icons and use icon_dice_no_gift as the background when no gift is
                // chosen. Any other status leaves the previous icon and background.
                if (owner.getGame_status()==1){

                    iv_ower_status.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dice_djr));

                    ry_ower_gift.setBackground(getResources().getDrawable(R.mipmap.icon_dice_default_gift));


                }else if (owner.getGame_status()==2){

                    iv_ower_status.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dice_zbz));

                    if (!SpUtils.isInputCorrect(owner.getGift_id())){

                        if (owner.getGift_id().equals("-1")||SpUtils.isInputCorrect(owner.getGift_id())){


                            ry_ower_gift.setBackground(getResources().getDrawable(R.mipmap.icon_dice_no_gift));


                        }else {

                            ry_ower_gift.setBackground(getResources().getDrawable(R.mipmap.icon_dice_default_gift));

                        }

                    }else {

                        ry_ower_gift.setBackground(getResources().getDrawable(R.mipmap.icon_dice_default_gift));

                    }


                }else if (owner.getGame_status()==3){

                    iv_ower_status.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dice_yzb));

                    if (!SpUtils.isInputCorrect(owner.getGift_id())){

                        if (owner.getGift_id().equals("-1")||SpUtils.isInputCorrect(owner.getGift_id())){


                            ry_ower_gift.setBackground(getResources().getDrawable(R.mipmap.icon_dice_no_gift));


                        }else {

                            ry_ower_gift.setBackground(getResources().getDrawable(R.mipmap.icon_dice_default_gift));

                        }

                    }else {

                        ry_ower_gift.setBackground(getResources().getDrawable(R.mipmap.icon_dice_default_gift));

                    }
                }





                // Status 3 is what this class treats as started: it sets ownerIsStart and the
                // online background, and every other status gets the offline one.
                if (owner.getGame_status()==3){

                    ownerIsStart=true;

                    ry_owner_status.setBackground(getResources().getDrawable(R.drawable.bg_dice_online));

                }else {

                    ownerIsStart=false;

                    ry_owner_status.setBackground(getResources().getDrawable(R.drawable.bg_dice_offline));

                }


                if (SpUtils.getUserId().equals(owner.getUser_id())){

                    ownerIsSelf=true;

                 } else {

                    ownerIsSelf=false;
                }


            }else {

                // Empty owner seat: all owner flags are reset, the default head and the text
                // "等对方加入" (waiting for the other to join) are shown, and the pre-game panel
                // appears without the ready button.
                ry_owner_gift_number.setVisibility(View.INVISIBLE);

                ownerHasPerson=false;

                ownerIsStart=false;

                ownerIsSelf=false;

                ownerManager=false;



                ownerIsGift=false;

                LogUtils.d("info","hjw_efb2=======================");


                ry_ower_gift.setBackground(getResources().getDrawable(R.mipmap.icon_dice_default_gift));

                ry_owner_status.setBackground(getResources().getDrawable(R.drawable.bg_dice_offline));

                iv_ower_gift.setImageDrawable(null);

                ower_head.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dice_default_head));

                tv_owner_name.setText("等对方加入");

                iv_ower_status.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dice_djr));

                ry_game_before.setVisibility(View.VISIBLE);

                // The block at the end of this method may show the button again if the current
                // user holds the other seat.
                iv_read_cancel.setVisibility(View.GONE);



            }
        }


        // Same steps for seat 1; its avatar goes to rv_blue_head and host_head, and an empty host
        // seat gets the same defaults as an empty owner seat.
        if (host!=null){
            if (!SpUtils.isInputCorrect(host.getUser_id())&&!host.getUser_id().equals("0")){


                hostHasPerson=true;

                LogUtils.d("info","hjw_efb3=======================");

                if (host.isIs_homeowner()){
                    hostManager=true;
                }else {
                    hostManager=false;
                }

                if (!SpUtils.isInputCorrect(host.getGift_id())){
                    if (host.getGift_id().equals("-1")||SpUtils.isInputCorrect(host.getGift_id())){




                        hostIsGift=false;

                        iv_host_gift.setImageDrawable(null);

                        ry_host_gift_number.setVisibility(View.INVISIBLE);



                    }else {

                        hostIsGift=true;
                        ImageLoader.loadDiceGift(this, iv_host_gift, host.getGift_picture());

                        ry_host_gift_number.setVisibility(View.VISIBLE);

                        if (!SpUtils.isInputCorrect(host.getGift_number())) {

                            tv_host_gift_number.setText("x"+host.getGift_number());

                        }


                    }
                }else {

                    hostIsGift=false;

                    iv_host_gift.setImageDrawable(null);

                    ry_host_gift_number.setVisibility(View.INVISIBLE);

                }



                if (!SpUtils.isInputCorrect(host.getUser_avatar())){
                    ImageLoader.loadDiceHead(this, rv_blue_head, host.getUser_avatar());
                }

                if (!SpUtils.isInputCorrect(host.getUser_avatar())){
                    ImageLoader.loadDiceHead(this, host_head, host.getUser_avatar());
                    setHeadBorder(host_head,host.getUser_sex());
                }

                if (!SpUtils.isInputCorrect(host.getUser_name())){
                    tv_host_name.setText(host.getUser_name());
                }

                if (host.getGame_status()==1){

                    iv_host_status.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dice_djr));

                    ry_host_gift.setBackground(getResources().getDrawable(R.mipmap.icon_dice_default_gift));





                }else if (host.getGame_status()==2){

                    iv_host_status.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dice_zbz));

                    if (!SpUtils.isInputCorrect(host.getGift_id())){

                        if (host.getGift_id().equals("-1")||SpUtils.isInputCorrect(host.getGift_id())){


                            ry_host_gift.setBackground(getResources().getDrawable(R.mipmap.icon_dice_no_gift));


                        }else {

                            ry_host_gift.setBackground(getResources().getDrawable(R.mipmap.icon_dice_default_gift));

                        }

                    }else {

                        ry_host_gift.setBackground(getResources().getDrawable(R.mipmap.icon_dice_default_gift));

                    }


                }else if (host.getGame_status()==3){

                    iv_host_status.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dice_yzb));


                    if (!SpUtils.isInputCorrect(host.getGift_id())){

                        if (host.getGift_id().equals("-1")||SpUtils.isInputCorrect(host.getGift_id())){


                            ry_host_gift.setBackground(getResources().getDrawable(R.mipmap.icon_dice_no_gift));


                        }else {

                            ry_host_gift.setBackground(getResources().getDrawable(R.mipmap.icon_dice_default_gift));

                        }

                    }else {

                        ry_host_gift.setBackground(getResources().getDrawable(R.mipmap.icon_dice_default_gift));

                    }
                }


                if (host.getGame_status()==3){

                    hostIsStart=true;

                    ry_host_status.setBackground(getResources().getDrawable(R.drawable.bg_dice_online));

                }else {

                    hostIsStart=false;

                    ry_host_status.setBackground(getResources().getDrawable(R.drawable.bg_dice_offline));

                }

                if (SpUtils.getUserId().equals(host.getUser_id())){

                    hostIsSelf=true;

                }else {

                    hostIsSelf=false;
                }



            }else {

                ry_host_gift_number.setVisibility(View.INVISIBLE);




                ry_host_gift.setBackground(getResources().getDrawable(R.mipmap.icon_dice_default_gift));



                hostHasPerson=false;

                hostIsStart=false;

                hostIsSelf=false;

                hostManager=false;



                hostIsGift=false;

                LogUtils.d("info","hjw_efb4=======================");


                ry_host_status.setBackground(getResources().getDrawable(R.drawable.bg_dice_offline));

                iv_host_gift.setImageDrawable(null);

                host_head.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dice_default_head));

                tv_host_name.setText("等对方加入");

                iv_host_status.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dice_djr));

                ry_game_before.setVisibility(View.VISIBLE);

                iv_read_cancel.setVisibility(View.GONE);
            }
        }



        // Opens the gift picker by itself for a seated user at status 2, once per indexType value.
        // "01" opens it for either seat, "02" only for the owner seat and "03" only for the host
        // seat; afterwards indexType becomes "04" or "05", which no branch tests, so later redraws
        // do not reopen it. Example: a click on the empty owner head sets "02", upperGame seats
        // the user, and the next redraw at status 2 opens the picker and sets "04".
        if (ownerHasPerson||hostHasPerson){

            if (ownerHasPerson){
                if (ownerIsSelf){
                    if (owner.getGame_status()==2){

                        if (!SpUtils.isInputCorrect(owner.getGift_id())){
                            if (owner.getGift_id().equals("-1")||SpUtils.isInputCorrect(owner.getGift_id())){


                                if (!SpUtils.isInputCorrect(indexType)){


                                    if (indexType.equals("01")){



                                        DiceRoomGiftDialogFragment mDiceRoomGiftDialogFragment=new DiceRoomGiftDialogFragment();
                                        mDiceRoomGiftDialogFragment.setGiftId(owner.getGift_id());
                                        mDiceRoomGiftDialogFragment.setType("01");
                                        mDiceRoomGiftDialogFragment.show(getSupportFragmentManager());

                                        indexType="04";





                                    }else if (indexType.equals("02")){

                                        DiceRoomGiftDialogFragment mDiceRoomGiftDialogFragment=new DiceRoomGiftDialogFragment();
                                        mDiceRoomGiftDialogFragment.setGiftId(owner.getGift_id());
                                        mDiceRoomGiftDialogFragment.setType("01");
                                        mDiceRoomGiftDialogFragment.show(getSupportFragmentManager());

                                        indexType="04";

                                    }

                            }


                            }
                        }else {
                            if (!SpUtils.isInputCorrect(indexType)){


                                if (indexType.equals("01")){



                                    DiceRoomGiftDialogFragment mDiceRoomGiftDialogFragment=new DiceRoomGiftDialogFragment();
                                    mDiceRoomGiftDialogFragment.setGiftId(owner.getGift_id());
                                    mDiceRoomGiftDialogFragment.setType("01");
                                    mDiceRoomGiftDialogFragment.show(getSupportFragmentManager());

                                    indexType="04";





                                }else if (indexType.equals("02")){

                                    DiceRoomGiftDialogFragment mDiceRoomGiftDialogFragment=new DiceRoomGiftDialogFragment();
                                    mDiceRoomGiftDialogFragment.setGiftId(owner.getGift_id());
                                    mDiceRoomGiftDialogFragment.setType("01");
                                    mDiceRoomGiftDialogFragment.show(getSupportFragmentManager());

                                    indexType="04";

                                }

                            }
                        }




                    }
                }
            }


            // Host-side copy of the auto-open above; it reacts to "01" and "03" and leaves "05"
            // behind.
            if (hostHasPerson){
                if (hostIsSelf){
                    if (host.getGame_status()==2){

                        if (!SpUtils.isInputCorrect(host.getGift_id())){
                            if (host.getGift_id().equals("-1")||SpUtils.isInputCorrect(host.getGift_id())){


                                if (!SpUtils.isInputCorrect(indexType)){


                                    if (indexType.equals("01")){



                                        DiceRoomGiftDialogFragment mDiceRoomGiftDialogFragment=new DiceRoomGiftDialogFragment();
                                        mDiceRoomGiftDialogFragment.setGiftId(host.getGift_id());
                                        mDiceRoomGiftDialogFragment.setType("01");
                                        mDiceRoomGiftDialogFragment.show(getSupportFragmentManager());

                                        indexType="05";





                                    }else if (indexType.equals("03")){

                                        DiceRoomGiftDialogFragment mDiceRoomGiftDialogFragment=new DiceRoomGiftDialogFragment();
                                        mDiceRoomGiftDialogFragment.setGiftId(host.getGift_id());
                                        mDiceRoomGiftDialogFragment.setType("01");
                                        mDiceRoomGiftDialogFragment.show(getSupportFragmentManager());

                                        indexType="05";

                                    }

                                }


                            }
                        }else {
                            if (!SpUtils.isInputCorrect(indexType)){


                                if (indexType.equals("01")){



                                    DiceRoomGiftDialogFragment mDiceRoomGiftDialogFragment=new DiceRoomGiftDialogFragment();
                                    mDiceRoomGiftDialogFragment.setGiftId(host.getGift_id());
                                    mDiceRoomGiftDialogFragment.setType("01");
                                    mDiceRoomGiftDialogFragment.show(getSupportFragmentManager());

                                    indexType="05";





                                }else if (indexType.equals("03")){

                                    DiceRoomGiftDialogFragment mDiceRoomGiftDialogFragment=new DiceRoomGiftDialogFragment();
                                    mDiceRoomGiftDialogFragment.setGiftId(host.getGift_id());
                                    mDiceRoomGiftDialogFragment.setType("01");
                                    mDiceRoomGiftDialogFragment.show(getSupportFragmentManager());

                                    indexType="05";

                                }

                            }
                        }



                    }
                }
            }




        }




        // When both seats report homeowner, the host block runs last and only the host badge stays
        // visible; when neither does, both badges keep their previous visibility.
        if (ownerManager||hostManager){

            if (ownerManager){

                iv_owner_manager.setVisibility(View.VISIBLE);

                iv_host_manager.setVisibility(View.INVISIBLE);

            }

            if (hostManager){
                iv_host_manager.setVisibility(View.VISIBLE);

                iv_owner_manager.setVisibility(View.INVISIBLE);

            }



        }


        // Ready button: shown only when the user is seated and the two seats are not both at
        // status 3; its image follows the user's own status, icon_dice_ready for 2 and
        // icon_dice_cancel for 3. Spectators get the pre-game panel without the button, and when
        // both seats are at status 3 this block changes nothing.
        if (ownerIsSelf||hostIsSelf){


            if (ownerIsStart&&hostIsStart){

            }else {
                ry_game_before.setVisibility(View.VISIBLE);

                iv_read_cancel.setVisibility(View.VISIBLE);



                if (ownerIsSelf){


                    if (owner.getGame_status()==2){
                        iv_read_cancel.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dice_ready));
                    }else   if (owner.getGame_status()==3){

                        iv_read_cancel.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dice_cancel));
                    }


                }

                if (hostIsSelf){

                    if (host.getGame_status()==2){
                        iv_read_cancel.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dice_ready));
                    }else   if (host.getGame_status()==3){

                        iv_read_cancel.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dice_cancel));
                    }


                }


            }

        }else {

            if (ownerIsStart&&hostIsStart){

            }else {
                ry_game_before.setVisibility(View.VISIBLE);

                iv_read_cancel.setVisibility(View.GONE);

            }

        }


    }


    /**
     * Sticky subscription, so a welcome posted before register still plays; the event is then
     * removed so a later register does not replay it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscribeMessages(LootWelcomResp model) {


            diceWelcomeAnimView.addAnim(model);

            EventBus.getDefault().removeStickyEvent(model);




    }

    /**
     * Replaces both seat models from the notice's list (index 0 owner, index 1 host) and redraws;
     * the list must hold two entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void diceGiftNotice(DiceGiftNoticeEvent model) {

        if (model!=null) {




            diceDataModel_owner = model.getDice_datas().get(0);

            diceDataModel_host = model.getDice_datas().get(1);

            initDiceData(diceDataModel_owner,diceDataModel_host);

        }


    }

    /**
     * Same replace-and-redraw as the gift notice, for a change in ready state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void diceReadyNotice(DiceReadyNoticeEvent model) {

        if (model!=null) {


            diceDataModel_owner = model.getDice_datas().get(0);

            diceDataModel_host = model.getDice_datas().get(1);



            initDiceData(diceDataModel_owner,diceDataModel_host);

        }


    }

    /**
     * Hides the result and pre-game panels and starts both slide-ins; everything after that runs
     * from the listeners set in initAnim.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void diceStart(DiceStartEvent model) {


        ry_game_result.setVisibility(View.GONE);

        ry_game_before.setVisibility(View.GONE);

        iv_read_cancel.setVisibility(View.GONE);

        ry_game_anim.setVisibility(View.VISIBLE);

        ly_left_right.setVisibility(View.VISIBLE);

        ry_red.startAnimation(animation_red);

        ry_blue.startAnimation(animation_blue);



    }


    /**
     * Passes the roll result to shownResult, which ignores a null event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void diceResult(DiceResultEvent model) {

        shownResult(model);



    }

    /**
     * Starts a shout turn: clears the chosen number and point, switches players to their side
     * panels and spectators to the covered panels, stores the notice for number clicks, counts the
     * shout and restarts the countdown from the notice's timing. The number list and the open and
     * shout controls appear only when the notice's turn is the current user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void diceShoutResult(DiceShoutResultEvent model) {

        resultNumber=0;
        resultPoints=0;
        iv_hint.setVisibility(View.GONE);
        if (ownerIsSelf||hostIsSelf){

            // Players switch to the side panels drawn by ownerResult or hostResult and hide the
            // covered ball panels.
            ry_left_ball.setVisibility(View.VISIBLE);

            ry_right_ball.setVisibility(View.VISIBLE);

            ry_left_gz_ball.setVisibility(View.GONE);

            ry_right_gz_ball.setVisibility(View.GONE);

        }else{


            // Spectators never run the roll flight, so here the start animation layer is hidden
            // and the covered panels are shown instead.
            svgav_sl.setVisibility(View.GONE);

            ry_game_anim.setVisibility(View.GONE);

            ry_game_process.setVisibility(View.VISIBLE);

            ry_left_ball.setVisibility(View.INVISIBLE);

            ry_right_ball.setVisibility(View.INVISIBLE);

            ry_left_gz_ball.setVisibility(View.VISIBLE);

            ry_right_gz_ball.setVisibility(View.VISIBLE);

            ry_all_ball.setVisibility(View.INVISIBLE);

            ly_open_shout.setVisibility(View.INVISIBLE);


        }




        mDiceShoutResultEvent=model;

        isFirstShout++;




        if (model!=null){


            ry_cut_time.setVisibility(View.VISIBLE);

            releaseGameTimer();


            if (mGameTimer != null) {
                mGameTimer.cancel();
            }

            if (ownerIsSelf||hostIsSelf){
                // Players see iv_hint while the turn belongs to someone else, meaning a turn id
                // that SpUtils.isInputCorrect does not reject and that differs from the current
                // user.
                if (!SpUtils.isInputCorrect(model.getTurn())&&!SpUtils.getUserId().equals(model.getTurn())){




                    iv_hint.setVisibility(View.VISIBLE);

                }
            }


            // Timing is in seconds: a timing of 15 gives a 15000 ms timer whose ticks show the
            // remaining whole seconds; at the end the popup closes and a seated player calls
            // diceWinOrLose.
            long SumTime=Long.valueOf(model.getTiming());

            mGameTimer = new CountDownTimer(SumTime*1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {




                    tv_cut_time.setText(String.valueOf(millisUntilFinished / 1000));




                }

                @Override
                public void onFinish() {

                    ry_cut_time.setVisibility(View.GONE);

                    if (popupWindow!=null&&popupWindow.isShowing()){
                        popupWindow.dismiss();
                    }

                    if(ownerIsSelf||hostIsSelf){
                        MvpPre.diceWinOrLose(gameRoomId);
                    }

                }
            };

            mGameTimer.start();


            // A turn equal to this user's id shows the ball area and the open and shout row; any
            // other value hides them, including for the other seated player.
            if (SpUtils.getUserId().equals(model.getTurn())){


                ry_all_ball.setVisibility(View.VISIBLE);

                ly_open_shout.setVisibility(View.VISIBLE);

            }else {

                ry_all_ball.setVisibility(View.INVISIBLE);

                ly_open_shout.setVisibility(View.INVISIBLE);


            }


        }


        if (isFirstShout==1){

            iv_open.setVisibility(View.GONE);
            iv_open_un.setVisibility(View.VISIBLE);



        }else {

            iv_open_un.setVisibility(View.GONE);

            iv_open.setVisibility(View.VISIBLE);

        }


        // getLower() fills the number list, and DiceNumOnClick later picks the points from
        // getUpper() with the same position, so both lists line up by index.
        ArrayList<Integer> all=model.getData().getLower();


        diceNumberAdapter.setNewData(all);





    }

    /**
     * The room was dissolved: clean up and close without asking the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LootDissolveRoom(LootDissolveEvent model) {


        releaseRoom();

        finish();


    }



    /**
     * 游戏结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void diceGameResult(DiceGameResultEvent model) {


        LogUtils.d("info","hjw_xxxn===================");


        // Every seat and animation flag is cleared except ownerIsSelf and hostIsSelf, which are
        // still read below to choose the result buttons; the next seat notice recomputes all of
        // them.
        ownerIsStart=false;

        hostIsStart=false;


        ownerHasPerson=false;

        hostHasPerson=false;



        ownerManager=false;

        hostManager=false;



        ownerIsGift=false;

        hostIsGift=false;



        isRedAnim=false;

        isBlueAnim=false;

        isDDAnim=false;

        isVsAnim=false;

        // Swaps the play layers for the result panel and hides every in-round control, the same
        // reset initDiceData starts with.
        ry_game_process.setVisibility(View.GONE);

        ry_game_result.setVisibility(View.VISIBLE);

        ry_owner_shout.setVisibility(View.INVISIBLE);

        ry_host_shout.setVisibility(View.INVISIBLE);

        ry_all_ball.setVisibility(View.INVISIBLE);

        ly_open_shout.setVisibility(View.INVISIBLE);

        ry_left_ball.setVisibility(View.INVISIBLE);

        ry_right_ball.setVisibility(View.INVISIBLE);

        ry_left_gz_ball.setVisibility(View.INVISIBLE);

        ry_right_gz_ball.setVisibility(View.INVISIBLE);

        iv_hint.setVisibility(View.GONE);

        isFirstShout=0;

        ry_cut_time.setVisibility(View.GONE);

        LogUtils.d("info","hjw_game_result2==============="+ry_game_result.getVisibility());

        // Players see ly_close_more, spectators see iv_close_game instead.
        if (ownerIsSelf||hostIsSelf){
            ly_close_more.setVisibility(View.VISIBLE);
            iv_close_game.setVisibility(View.GONE);
        }else {
            ly_close_more.setVisibility(View.GONE);
            iv_close_game.setVisibility(View.VISIBLE);

        }

        // Stopping the countdown keeps its onFinish from calling diceWinOrLose after the game has
        // ended.
        releaseGameTimer();


        if (mGameTimer != null) {
            mGameTimer.cancel();
        }



        if (popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
        }



        // gameResult draws both result panels, then the gift animation view receives the event's
        // gift; gameResult reads both seat models and the event's gift, so all must be present.
        gameResult(model,model.getUser(),model.getRoom());


        diceGiftAnimView.addAnim(model.getGift());


        // spectators never roll, so the positions list may not exist yet
        if (slotNumbers != null) {
            slotNumbers.clear();
        }



    }

    /**
     * 游戏结束
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void diceGameOver(DiceGameOverEvent model) {


        // Game over carries the new seat list; the redraw puts the screen back in its pre-game
        // state for the next round.
        if (model!=null){

            diceDataModel_owner = model.getDice_datas().get(0);

            diceDataModel_host = model.getDice_datas().get(1);


            initDiceData(diceDataModel_owner,diceDataModel_host);



        }

    }

    /**
     * 喊点广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void diceShoutModel(DiceShoutModelEvent model) {

        // Every shout broadcast clears the highlighted number and point, then shows a bubble on
        // the side whose seat user id matches the shouter, with the number plus "个" and the
        // dice_big image for points "1" to "6". Other point strings leave the previous image.
        if (diceNumberAdapter!=null){

            diceNumberAdapter.setIndex(-1);

        }

        if (dicePointAdapter!=null){

            dicePointAdapter.setIndex(-1);

        }

      if (!SpUtils.isInputCorrect(model.getUser_id())){

          // Both seat models must be set by now; the comparisons read their user ids without a
          // null check.
          if (diceDataModel_owner.getUser_id().equals(model.getUser_id())){


              ry_owner_shout.setVisibility(View.VISIBLE);

              ry_host_shout.setVisibility(View.INVISIBLE);

              tv_owner_shout_name.setText(diceDataModel_owner.getUser_name());

              tv_owner_shout_number.setText(model.getNumber()+"个");

              if (model.getPoints().equals("1")){


                  iv_owner_shout_img.setImageDrawable(getResources().getDrawable(R.mipmap.dice_big_1));


              }else if (model.getPoints().equals("2")){



                  iv_owner_shout_img.setImageDrawable(getResources().getDrawable(R.mipmap.dice_big_2));

              }else if (model.getPoints().equals("3")){



                  iv_owner_shout_img.setImageDrawable(getResources().getDrawable(R.mipmap.dice_big_3));

              }else if (model.getPoints().equals("4")){



                  iv_owner_shout_img.setImageDrawable(getResources().getDrawable(R.mipmap.dice_big_4));

              }else if (model.getPoints().equals("5")){



                  iv_owner_shout_img.setImageDrawable(getResources().getDrawable(R.mipmap.dice_big_5));

              }else if (model.getPoints().equals("6")){



                  iv_owner_shout_img.setImageDrawable(getResources().getDrawable(R.mipmap.dice_big_6));

              }



          }

          if (diceDataModel_host.getUser_id().equals(model.getUser_id())){


              ry_owner_shout.setVisibility(View.INVISIBLE);

              ry_host_shout.setVisibility(View.VISIBLE);

              tv_host_shout_name.setText(diceDataModel_host.getUser_name());

              tv_host_shout_number.setText(model.getNumber()+"个");

              if (model.getPoints().equals("1")){


                  iv_host_shout_img.setImageDrawable(getResources().getDrawable(R.mipmap.dice_big_1));


              }else if (model.getPoints().equals("2")){



                  iv_host_shout_img.setImageDrawable(getResources().getDrawable(R.mipmap.dice_big_2));

              }else if (model.getPoints().equals("3")){



                  iv_host_shout_img.setImageDrawable(getResources().getDrawable(R.mipmap.dice_big_3));

              }else if (model.getPoints().equals("4")){



                  iv_host_shout_img.setImageDrawable(getResources().getDrawable(R.mipmap.dice_big_4));

              }else if (model.getPoints().equals("5")){



                  iv_host_shout_img.setImageDrawable(getResources().getDrawable(R.mipmap.dice_big_5));

              }else if (model.getPoints().equals("6")){



                  iv_host_shout_img.setImageDrawable(getResources().getDrawable(R.mipmap.dice_big_6));

              }





          }

      }


    }


    /**
     * 被踢出房间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void diceKick(DiceKickEvent model) {


        // Reacts only when the kicked user id is the current user; other users' kicks are ignored.
        if (SpUtils.getUserId().equals(model.getUser_id())){


            // Shows the server's description before cleaning up and closing.
            com.blankj.utilcode.util.ToastUtils.showShort(model.getDesc());

            releaseRoom2();


            finish();
        }







    }


    /**
     * Fills the result panels from two result models, user and room, each matched by user id to
     * seat 0 (owner panel) or seat 1 (host panel), so the method works whichever seat each model
     * belongs to. is_result 1 shows dice_result_faile with a drink_lower svga and hides the gift
     * row; 2 shows dice_result_win with a drink_win svga and the won gift's picture and number.
     * Each matched side then draws its dice with the event's high_light list.
     */
    private void gameResult(DiceGameResultEvent resultEvent,DiceUserResultModel user,DiceRoomResultModel room) {


        if (!SpUtils.isInputCorrect(user.getUser_id())){


            if (diceDataModel_owner.getUser_id().equals(user.getUser_id())){



                ImageLoader.loadDiceHead(this, rv_owner_result_head, user.getAvatar());

                if (user.getIs_result()==1){


                    ly_owner_get_gift.setVisibility(View.INVISIBLE);


                    svgav_left.setVisibility(View.VISIBLE);

                    // The callback is replaced each time because svgav_left serves both the lower
                    // and the win animation.
                    svgav_left.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {

                            // The svga view hides itself when its single loop ends.
                            svgav_left.setVisibility(View.GONE);

                        }

                        @Override
                        public void onRepeat() {

                            svgav_left.setVisibility(View.VISIBLE);

                            playSvgaLeft("drink_lower_left.svga");

                            iv_owner_result.setImageDrawable(getResources().getDrawable(R.mipmap.dice_result_faile));

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }
                    });

                    playSvgaLeft("drink_lower_left.svga");


                    iv_owner_result.setImageDrawable(getResources().getDrawable(R.mipmap.dice_result_faile));



                }else if (user.getIs_result()==2){



                    ly_owner_get_gift.setVisibility(View.VISIBLE);

                    svgav_left.setVisibility(View.VISIBLE);

                    svgav_left.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {

                            svgav_left.setVisibility(View.GONE);

                        }

                        @Override
                        public void onRepeat() {


                            svgav_left.setVisibility(View.VISIBLE);

                            playSvgaLeft("drink_win_left.svga");

                            iv_owner_result.setImageDrawable(getResources().getDrawable(R.mipmap.dice_result_faile));

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }
                    });


                    playSvgaLeft("drink_win_left.svga");



                    // The won gift comes from resultEvent.getGift().getGift(), the same object
                    // whichever side won.
                    ImageLoader.loadDiceGift(this, iv_owner_get_gift, resultEvent.getGift().getGift().getGift_pic());
                    tv_owner_get_num.setText(resultEvent.getGift().getGift().getGift_number());


                    iv_owner_result.setImageDrawable(getResources().getDrawable(R.mipmap.dice_result_win));
                }


                // The result panel uses fixed positions 1..5, not the random slots used during
                // play.
                showon_left(user.getUser(),resultEvent.getGift().getHigh_light());







            }

            if (diceDataModel_host.getUser_id().equals(user.getUser_id())){


                ImageLoader.loadDiceHead(this, rv_host_result_head, user.getAvatar());

                if (user.getIs_result()==1){

                    ly_host_get_gift.setVisibility(View.INVISIBLE);

                    svgav_right.setVisibility(View.VISIBLE);

                    svgav_right.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {

                            svgav_right.setVisibility(View.GONE);

                        }

                        @Override
                        public void onRepeat() {


                            svgav_right.setVisibility(View.VISIBLE);

                            playSvgaRight("drink_lower_right.svga");

                            iv_host_result.setImageDrawable(getResources().getDrawable(R.mipmap.dice_result_faile));

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }
                    });

                    playSvgaRight("drink_lower_right.svga");


                    iv_host_result.setImageDrawable(getResources().getDrawable(R.mipmap.dice_result_faile));


                }else if (user.getIs_result()==2){


                    ly_host_get_gift.setVisibility(View.VISIBLE);

                    svgav_right.setVisibility(View.VISIBLE);

                    svgav_right.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {

                            svgav_right.setVisibility(View.GONE);

                        }

                        @Override
                        public void onRepeat() {

                            svgav_right.setVisibility(View.VISIBLE);

                            playSvgaRight("drink_win_right.svga");

                            iv_host_result.setImageDrawable(getResources().getDrawable(R.mipmap.dice_result_faile));

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }
                    });

                    playSvgaRight("drink_win_right.svga");




                    ImageLoader.loadDiceGift(this, iv_host_get_gift, resultEvent.getGift().getGift().getGift_pic());
                    tv_host_get_num.setText(resultEvent.getGift().getGift().getGift_number());


                    iv_host_result.setImageDrawable(getResources().getDrawable(R.mipmap.dice_result_win));
                }



                showon_right(user.getUser(),resultEvent.getGift().getHigh_light());










            }


        }

        // Same matching for the room model; a model whose user id SpUtils.isInputCorrect rejects
        // is skipped entirely.
        if (!SpUtils.isInputCorrect(room.getUser_id())){
            if (diceDataModel_owner.getUser_id().equals(room.getUser_id())){

                ImageLoader.loadDiceHead(this, rv_owner_result_head, room.getAvatar());

                if (room.getIs_result()==1){


                    ly_owner_get_gift.setVisibility(View.INVISIBLE);


                    svgav_left.setVisibility(View.VISIBLE);

                    svgav_left.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {

                            svgav_left.setVisibility(View.GONE);


                        }

                        @Override
                        public void onRepeat() {

                            svgav_left.setVisibility(View.VISIBLE);

                            playSvgaLeft("drink_lower_left.svga");

                            iv_owner_result.setImageDrawable(getResources().getDrawable(R.mipmap.dice_result_faile));


                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }
                    });

                    playSvgaLeft("drink_lower_left.svga");


                    iv_owner_result.setImageDrawable(getResources().getDrawable(R.mipmap.dice_result_faile));



                }else if (room.getIs_result()==2){



                    ly_owner_get_gift.setVisibility(View.VISIBLE);


                    svgav_left.setVisibility(View.VISIBLE);

                    svgav_left.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {

                            svgav_left.setVisibility(View.GONE);

                        }

                        @Override
                        public void onRepeat() {


                            svgav_left.setVisibility(View.VISIBLE);

                            playSvgaLeft("drink_win_left.svga");

                            iv_owner_result.setImageDrawable(getResources().getDrawable(R.mipmap.dice_result_faile));


                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }
                    });


                    playSvgaLeft("drink_win_left.svga");



                    ImageLoader.loadDiceGift(this, iv_owner_get_gift, resultEvent.getGift().getGift().getGift_pic());
                    tv_owner_get_num.setText(resultEvent.getGift().getGift().getGift_number());



                    iv_owner_result.setImageDrawable(getResources().getDrawable(R.mipmap.dice_result_win));
                }


                showon_left(room.getRoom(),resultEvent.getGift().getHigh_light());






            }

            if (diceDataModel_host.getUser_id().equals(room.getUser_id())){


                ImageLoader.loadDiceHead(this, rv_host_result_head, room.getAvatar());

                if (room.getIs_result()==1){

                    ly_host_get_gift.setVisibility(View.INVISIBLE);

                    svgav_right.setVisibility(View.VISIBLE);

                    svgav_right.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {

                            svgav_right.setVisibility(View.GONE);

                        }

                        @Override
                        public void onRepeat() {


                            svgav_right.setVisibility(View.VISIBLE);

                            playSvgaRight("drink_lower_right.svga");

                            iv_host_result.setImageDrawable(getResources().getDrawable(R.mipmap.dice_result_faile));

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }
                    });

                    playSvgaRight("drink_lower_right.svga");


                    iv_host_result.setImageDrawable(getResources().getDrawable(R.mipmap.dice_result_faile));


                }else if (room.getIs_result()==2){


                    ly_host_get_gift.setVisibility(View.VISIBLE);

                    svgav_right.setVisibility(View.VISIBLE);

                    svgav_right.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {

                            svgav_right.setVisibility(View.GONE);

                        }

                        @Override
                        public void onRepeat() {


                            svgav_right.setVisibility(View.VISIBLE);

                            playSvgaRight("drink_win_right.svga");

                            iv_host_result.setImageDrawable(getResources().getDrawable(R.mipmap.dice_result_faile));


                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }
                    });

                    playSvgaRight("drink_win_right.svga");




                    ImageLoader.loadDiceGift(this, iv_host_get_gift, resultEvent.getGift().getGift().getGift_pic());
                    tv_host_get_num.setText(resultEvent.getGift().getGift().getGift_number());



                    iv_host_result.setImageDrawable(getResources().getDrawable(R.mipmap.dice_result_win));
                }



                showon_right(room.getRoom(),resultEvent.getGift().getHigh_light());








            }
        }



    }

    /**
     * Die i goes to owner_result_(i+1), and GetImgResleft maps any index past 5 to owner_result_1.
     * Example: faces [4, 1, 1] with high_light [1] show dice_big_4 and then dice_orge_1 twice.
     */
    void showon_left(List<Integer> integers,ArrayList<Integer> lightList)
    {
        if (integers == null)
            return;
        int listnum=integers.size();

        for (int listIndex = 0; listIndex < listnum; listIndex++) {

            int Id = GetImgResleft(listIndex+1);
            ImageView iv = (ImageView) cy_owner.findViewById(Id);
            iv.setImageResource(Getshuanziimgleft(integers.get(listIndex),lightList));
            iv.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Host-panel twin of showon_left: die i goes to host_result_(i+1) inside cy_host.
     */
    void showon_right(List<Integer> integers,ArrayList<Integer> lightList)
    {
        if (integers == null)
            return;
        int listnum=integers.size();

        for (int listIndex = 0; listIndex < listnum; listIndex++) {

            int Id = GetImgResright(listIndex+1);
            ImageView iv = (ImageView) cy_host.findViewById(Id);
            iv.setImageResource(Getshuanziimgright(integers.get(listIndex),lightList));
            iv.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Maps positions 1..5 to owner_result_1..owner_result_5; any other value falls back to
     * owner_result_1.
     */
    int GetImgResleft(int num) {
        int imgRet = R.id.owner_result_1;
        switch (num) {
            case 1:
                imgRet = R.id.owner_result_1;
                break;
            case 2:
                imgRet = R.id.owner_result_2;
                break;
            case 3:
                imgRet = R.id.owner_result_3;
                break;
            case 4:
                imgRet = R.id.owner_result_4;
                break;
            case 5:
                imgRet = R.id.owner_result_5;
                break;
            default:
                break;
        }
        return imgRet;
    }



    /**
     * Maps positions 1..5 to host_result_1..host_result_5; any other value falls back to
     * host_result_1.
     */
    int GetImgResright(int num) {
        int imgRet = R.id.host_result_1;
        switch (num) {
            case 1:
                imgRet = R.id.host_result_1;
                break;
            case 2:
                imgRet = R.id.host_result_2;
                break;
            case 3:
                imgRet = R.id.host_result_3;
                break;
            case 4:
                imgRet = R.id.host_result_4;
                break;
            case 5:
                imgRet = R.id.host_result_5;
                break;
            default:
                break;
        }
        return imgRet;
    }


     /**
      * Picks plain or orange art for a face from the high_light list: an empty list gives plain;
      * one entry gives orange when it equals the face; two entries give orange when exactly one of
      * them equals the face and plain when both or neither do. Any other list size, or a face
      * outside 1..6, returns 0. Example: face 3 with [3, 5] gives dice_orge_3, and with [3, 3]
      * gives dice_big_3.
      */
     int Getshuanziimgleft(int pos,ArrayList<Integer> lightList)
    {
        int iRet = 0;

        switch (pos) {
            case 1:

                if (lightList.size()==0){

                    iRet=R.mipmap.dice_big_1;

                }else if (lightList.size()==1){

                    // The Integer from the list is unboxed for ==, so the comparison is by value,
                    // not by object identity.
                    iRet = lightList.get(0)==1 ? R.mipmap.dice_orge_1: R.mipmap.dice_big_1;

                }else if (lightList.size()==2){

                    Integer integer0=lightList.get(0);

                    Integer integer1=lightList.get(1);

                    if (integer0==1&&integer1!=1){

                        iRet=R.mipmap.dice_orge_1;

                    }else if (integer0!=1&&integer1==1){

                        iRet=R.mipmap.dice_orge_1;

                    }else {

                        iRet=R.mipmap.dice_big_1;
                    }

                }



                break;
            case 2:


                if (lightList.size()==0){

                    iRet=R.mipmap.dice_big_2;

                }else if (lightList.size()==1){

                    iRet = lightList.get(0)==2 ? R.mipmap.dice_orge_2: R.mipmap.dice_big_2;

                }else if (lightList.size()==2){

                    Integer integer0=lightList.get(0);

                    Integer integer1=lightList.get(1);

                    if (integer0==2&&integer1!=2){

                        iRet=R.mipmap.dice_orge_2;

                    }else if (integer0!=2&&integer1==2){

                        iRet=R.mipmap.dice_orge_2;

                    }else {

                        iRet=R.mipmap.dice_big_2;
                    }

                }
                break;
            case 3:

                if (lightList.size()==0){

                    iRet=R.mipmap.dice_big_3;

                }else if (lightList.size()==1){

                    iRet = lightList.get(0)==3 ? R.mipmap.dice_orge_3: R.mipmap.dice_big_3;

                }else if (lightList.size()==2){

                    Integer integer0=lightList.get(0);

                    Integer integer1=lightList.get(1);

                    if (integer0==3&&integer1!=3){

                        iRet=R.mipmap.dice_orge_3;

                    }else if (integer0!=3&&integer1==3){

                        iRet=R.mipmap.dice_orge_3;

                    }else {

                        iRet=R.mipmap.dice_big_3;
                    }

                }
                break;
            case 4:

                if (lightList.size()==0){

                    iRet=R.mipmap.dice_big_4;

                }else if (lightList.size()==1){

                    iRet = lightList.get(0)==4 ? R.mipmap.dice_orge_4: R.mipmap.dice_big_4;

                }else if (lightList.size()==2){

                    Integer integer0=lightList.get(0);

                    Integer integer1=lightList.get(1);

                    if (integer0==4&&integer1!=4){

                        iRet=R.mipmap.dice_orge_4;

                    }else if (integer0!=4&&integer1==4){

                        iRet=R.mipmap.dice_orge_4;

                    }else {

                        iRet=R.mipmap.dice_big_4;
                    }

                }
                break;
            case 5:


                if (lightList.size()==0){

                    iRet=R.mipmap.dice_big_5;

                }else if (lightList.size()==1){

                    iRet = lightList.get(0)==5 ? R.mipmap.dice_orge_5: R.mipmap.dice_big_5;

                }else if (lightList.size()==2){

                    Integer integer0=lightList.get(0);

                    Integer integer1=lightList.get(1);

                    if (integer0==5&&integer1!=5){

                        iRet=R.mipmap.dice_orge_5;

                    }else if (integer0!=5&&integer1==5){

                        iRet=R.mipmap.dice_orge_5;

                    }else {

                        iRet=R.mipmap.dice_big_5;
                    }

                }
                break;
            case 6:

                if (lightList.size()==0){

                    iRet=R.mipmap.dice_big_6;

                }else if (lightList.size()==1){

                    iRet = lightList.get(0)==6 ? R.mipmap.dice_orge_6: R.mipmap.dice_big_6;

                }else if (lightList.size()==2){

                    Integer integer0=lightList.get(0);

                    Integer integer1=lightList.get(1);

                    if (integer0==6&&integer1!=6){

                        iRet=R.mipmap.dice_orge_6;

                    }else if (integer0!=6&&integer1==6){

                        iRet=R.mipmap.dice_orge_6;

                    }else {

                        iRet=R.mipmap.dice_big_6;
                    }

                }
                break;
            default:
                break;
        }
        return iRet;
    }

    /**
     * Same highlight rules as Getshuanziimgleft, used for the host panel.
     */
    int Getshuanziimgright(int pos,ArrayList<Integer> lightList)
    {
        int iRet = 0;

        switch (pos) {
            case 1:

                if (lightList.size()==0){

                    iRet=R.mipmap.dice_big_1;

                }else if (lightList.size()==1){

                    iRet = lightList.get(0)==1 ? R.mipmap.dice_orge_1: R.mipmap.dice_big_1;

                }else if (lightList.size()==2){

                    Integer integer0=lightList.get(0);

                    Integer integer1=lightList.get(1);

                    if (integer0==1&&integer1!=1){

                        iRet=R.mipmap.dice_orge_1;

                    }else if (integer0!=1&&integer1==1){

                        iRet=R.mipmap.dice_orge_1;

                    }else {

                        iRet=R.mipmap.dice_big_1;
                    }

                }



                break;
            case 2:


                if (lightList.size()==0){

                    iRet=R.mipmap.dice_big_2;

                }else if (lightList.size()==1){

                    iRet = lightList.get(0)==2 ? R.mipmap.dice_orge_2: R.mipmap.dice_big_2;

                }else if (lightList.size()==2){

                    Integer integer0=lightList.get(0);

                    Integer integer1=lightList.get(1);

                    if (integer0==2&&integer1!=2){

                        iRet=R.mipmap.dice_orge_2;

                    }else if (integer0!=2&&integer1==2){

                        iRet=R.mipmap.dice_orge_2;

                    }else {

                        iRet=R.mipmap.dice_big_2;
                    }

                }
                break;
            case 3:

                if (lightList.size()==0){

                    iRet=R.mipmap.dice_big_3;

                }else if (lightList.size()==1){

                    iRet = lightList.get(0)==3 ? R.mipmap.dice_orge_3: R.mipmap.dice_big_3;

                }else if (lightList.size()==2){

                    Integer integer0=lightList.get(0);

                    Integer integer1=lightList.get(1);

                    if (integer0==3&&integer1!=3){

                        iRet=R.mipmap.dice_orge_3;

                    }else if (integer0!=3&&integer1==3){

                        iRet=R.mipmap.dice_orge_3;

                    }else {

                        iRet=R.mipmap.dice_big_3;
                    }

                }
                break;
            case 4:

                if (lightList.size()==0){

                    iRet=R.mipmap.dice_big_4;

                }else if (lightList.size()==1){

                    iRet = lightList.get(0)==4 ? R.mipmap.dice_orge_4: R.mipmap.dice_big_4;

                }else if (lightList.size()==2){

                    Integer integer0=lightList.get(0);

                    Integer integer1=lightList.get(1);

                    if (integer0==4&&integer1!=4){

                        iRet=R.mipmap.dice_orge_4;

                    }else if (integer0!=4&&integer1==4){

                        iRet=R.mipmap.dice_orge_4;

                    }else {

                        iRet=R.mipmap.dice_big_4;
                    }

                }
                break;
            case 5:


                if (lightList.size()==0){

                    iRet=R.mipmap.dice_big_5;

                }else if (lightList.size()==1){

                    iRet = lightList.get(0)==5 ? R.mipmap.dice_orge_5: R.mipmap.dice_big_5;

                }else if (lightList.size()==2){

                    Integer integer0=lightList.get(0);

                    Integer integer1=lightList.get(1);

                    if (integer0==5&&integer1!=5){

                        iRet=R.mipmap.dice_orge_5;

                    }else if (integer0!=5&&integer1==5){

                        iRet=R.mipmap.dice_orge_5;

                    }else {

                        iRet=R.mipmap.dice_big_5;
                    }

                }
                break;
            case 6:

                if (lightList.size()==0){

                    iRet=R.mipmap.dice_big_6;

                }else if (lightList.size()==1){

                    iRet = lightList.get(0)==6 ? R.mipmap.dice_orge_6: R.mipmap.dice_big_6;

                }else if (lightList.size()==2){

                    Integer integer0=lightList.get(0);

                    Integer integer1=lightList.get(1);

                    if (integer0==6&&integer1!=6){

                        iRet=R.mipmap.dice_orge_6;

                    }else if (integer0!=6&&integer1==6){

                        iRet=R.mipmap.dice_orge_6;

                    }else {

                        iRet=R.mipmap.dice_big_6;
                    }

                }
                break;
            default:
                break;
        }
        return iRet;
    }

    /**
     * Presenter callback that opens the gift picker with id "-1" and type "01", the same pair used
     * by the no-gift dialog.
     */
    @Override
    public void NoGiftDialogSucess() {

        DiceRoomGiftDialogFragment mDiceRoomGiftDialogFragment=new DiceRoomGiftDialogFragment();
        mDiceRoomGiftDialogFragment.setGiftId("-1");
        mDiceRoomGiftDialogFragment.setType("01");
        mDiceRoomGiftDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Toggles the point popup for a number. A click while the popup is open closes it and clears
     * the highlight; otherwise that position's points come from the last shout notice, the number
     * is highlighted and the popup opens above ry_all_ball. Either way resultPoints returns to 0
     * and resultNumber is read back from the adapter after the index change.
     */
    @Override
    public void DiceNumOnClick(RelativeLayout view, Integer resultNumber, int position) {


        if (mDiceShoutResultEvent!=null){

            resultPoints=0;

            if (popupWindow!=null&&popupWindow.isShowing()){
                popupWindow.dismiss();
                diceNumberAdapter.setIndex(-1);
            }else {

                // position comes from the number list, and the same position picks the matching
                // point list out of getUpper().
                mPoints=mDiceShoutResultEvent.getData().getUpper().get(position);

                diceNumberAdapter.setIndex(position);

                showReccleviewPopupWindow(ry_all_ball);
            }




            this.resultNumber=diceNumberAdapter.getSelect();

            LogUtils.d("info", "hjw_resultNumber1=============" + this.resultNumber);


        }





    }

    /**
     * Highlights the chosen point and stores its value; the shout button sends it together with
     * resultNumber.
     */
    @Override
    public void DicePointsOnClick(Integer resultPoints, int position) {


        dicePointAdapter.setIndex(position);
        this.resultPoints=resultPoints;

        LogUtils.d("info", "hjw_resultNumber2=============" + this.resultPoints);

    }


    private void gameProgress(){




    }


    /**
     * Only the first back press (repeat count 0) is consumed and routed to finishRoomData, so the
     * screen closes only through the leave logic; every other key goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode== KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0){

            finishRoomData(diceDataModel_owner,diceDataModel_host);
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

}
