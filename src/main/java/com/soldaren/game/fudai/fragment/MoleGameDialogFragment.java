/*
 * Runs a game inside a centered dialog with a transparent background. On start-up and on each
 * resume it asks the presenter for game info for the current type, and setFishInfo fills the
 * prices, visibility, push toggle and balance from the reply. Tapping the 1, 10 or 100 button
 * plays a single-loop SVGA asset, and only once that asset has decoded does it ask the presenter
 * to start the draw; gameResult then updates the balance and level widgets and opens a result
 * dialog. The isPlaying flag, set by the play path and by EventBus events, blocks new draws until
 * the animation finishes or decoding fails. The fragment registers with EventBus in onCreate and
 * unregisters when it is dismissed.
 */
package com.soldaren.game.fudai.fragment;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.soldaren.game.fudai.R;
import com.soldaren.game.fudai.adapter.GameImageAdapter;
import com.soldaren.game.fudai.base.BaseDialogFragment;
import com.soldaren.game.fudai.bean.CatHelpModel;
import com.soldaren.game.fudai.bean.FishInfoBean;
import com.soldaren.game.fudai.bean.FishModel;
import com.soldaren.game.fudai.bean.GetGameResultEvent;
import com.soldaren.game.fudai.bean.LuckGiftBean;
import com.soldaren.game.fudai.bean.NewCatHelpModel;
import com.soldaren.game.fudai.bean.NewFishInfoBean;
import com.soldaren.game.fudai.bean.NewLuckGiftBean;
import com.soldaren.game.fudai.bean.NewWinJackpotModel;
import com.soldaren.game.fudai.bean.OnDisEvent;
import com.soldaren.game.fudai.bean.PushModel;
import com.soldaren.game.fudai.bean.WinJackpotModel;
import com.soldaren.game.fudai.contacts.EggGameDialogContacts;
import com.soldaren.game.fudai.presenter.EggGamePresenter;
import com.soldaren.game.fudai.utils.ImageLoader;
import com.soldaren.game.fudai.utils.ViewWrapper;
import com.soldaren.game.fudai.widget.Anim;
import com.soldaren.game.fudai.widget.EggGameRuleDialog;
import com.soldaren.game.fudai.widget.EggOpMoreDialog;
import com.soldaren.game.fudai.widget.LoopViewPager;
import com.soldaren.game.fudai.widget.LuckGameResultView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.SpriteInfo;
import com.torbeno.libcommon.http.APIException;
import com.superrtc.ContextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */
public class MoleGameDialogFragment extends BaseDialogFragment<EggGamePresenter> implements EggGameDialogContacts.View, EggOpMoreDialog.OnItemClickListener {



    @BindView(R.id.tv_balance)
    TextView mTvBalance;

    /**
     * balance is set from getUserMoney in setFishInfo; the label text is formatted separately
     * through BigDecimal, not from this double.
     */
    private double price, balance;

    @BindView(R.id.svg_jl)
    SVGAImageView svg_jl;
    @BindView(R.id.svg_update)
    SVGAImageView svg_update;
    @BindView(R.id.jl)
    View jl;
    @BindView(R.id.pb_all)
    View pb_all;
    @BindView(R.id.pb)
    View pb;
    @BindView(R.id.pb_bg)
    View pb_bg;
    @BindView(R.id.loop_viewpager)
    LoopViewPager loop_viewpager;
    @BindView(R.id.gameresult)
    LuckGameResultView gameresult;
    @BindView(R.id.specail)
    ImageView specail;
    @BindView(R.id.specail_pos)
    ImageView specail_pos;
    @BindView(R.id.frm_box)
    View frm_box;
    @BindView(R.id.iv_push)
    ImageView iv_push;
    @BindView(R.id.click_push)
    View click_push;
    @BindView(R.id.gificon)
    ImageView gificon;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.gameicon)
    ImageView gameicon;
    @BindView(R.id.price1)
    TextView price1;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.price3)
    TextView price3;
    @BindView(R.id.svga)
    SVGAImageView svga;
    @BindView(R.id.boxstart)
    View boxstart;
    @BindView(R.id.lev)
    TextView lev;
    /**
     * Holds the latest progress animator; each setPb call replaces it.
     */
    private ObjectAnimator panim;
    private GameImageAdapter gameImageAdapter;
    /**
     * The two drawables added in initData feed the looping pager adapter, and their insertion
     * order sets the page order.
     */
    private List<Drawable> list_drawable = new ArrayList<>();
    private int distype = 0;
    SVGAParser parser;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets onGetResult, onDisResult and onSpinfo receive events for the whole
        // life of the dialog, until dismiss unregisters it.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void initData() {
        list_drawable.add(mContext.getResources().getDrawable(R.mipmap.mole_icon_tiechui));
        list_drawable.add(mContext.getResources().getDrawable(R.mipmap.mole_icon_jinchui));
        gameImageAdapter = new GameImageAdapter(mContext, list_drawable);
        loop_viewpager.setAdapter(gameImageAdapter);
        parser = new SVGAParser(getContext());
        svg_jl.setLoops(-1);
        // svga plays a single loop, so its onFinished callback fires once per draw animation and
        // can clear isPlaying.
        svga.setLoops(1);
        svga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // If the bound view has already been cleared, the callback returns without
                // resetting isPlaying.
                if(gameicon==null){
                    return;
                }
                   // Clearing isPlaying re-enables the 1/10/100 buttons, and the idle icon that
                   // playSvga hid is shown again.
                   isPlaying = false;
                    gameicon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        // type is still the field default of 1 on the first request; onResume repeats the same
        // request.
        MvpPre.getFishInfo(""+type);
    }

    /**
     * The draw buttons act only while isPlaying is false and indexType is 0; onDisResult sets
     * indexType from events.
     */
    private boolean isPlaying = false, isPlaying2 = false;
    private int indexType = 0;

    @Override
    public void onDismiss( DialogInterface dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().unregister(this);

    }

    void playUpdate(String name) {
        if (svg_update == null) {
            return;
        }
        // An animation already running is not restarted, so overlapping calls keep the current
        // one-shot effect.
        if (svg_update.isAnimating()) {
            return;
        }
        svg_update.setLoops(1);
        parser.decodeFromAssets(name, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // Decoding is asynchronous, so the view is checked again because it may have been
                // cleared by the time the callback runs.
                if(svg_update==null){
                    return;
                }
                SVGADrawable drawable = new SVGADrawable(videoItem);
                svg_update.setImageDrawable(drawable);
                svg_update.startAnimation();
            }

            @Override
            public void onError() {

            }
        });

    }


    /**
     * Decodes the named asset asynchronously and, when it is done, replaces svg_jl's video and
     * starts it with the loop setting from initData.
     */
    void playJL(String name) {
        parser.decodeFromAssets(name, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                svg_jl.setVideoItem(videoItem);
                svg_jl.startAnimation();
            }
            @Override
            public void onError() {

            }
        });

    }

    void playSvga(int type, String name) {
        // The flag is set before the asynchronous decode starts, so a second tap during decoding
        // is ignored.
        isPlaying = true;
        parser.decodeFromAssets(name, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if(svga==null){
                    return;
                }
                svga.setVideoItem(videoItem);
                svga.startAnimation();
                gameicon.setVisibility(View.GONE);
               // The draw is requested only after the asset has decoded, with the count and the
               // current game type; for example, tv_10 with type 2 plays jinchui10.svga and then
               // calls startFishing(10, 2). A decode error clears isPlaying and sends nothing.
               if (type == 1) {
                   MvpPre.startFishing(1,MoleGameDialogFragment.this.type);
               } else if (type == 10) {
                   MvpPre.startFishing(10,MoleGameDialogFragment.this.type);
               } else if (type == 100) {
                   MvpPre.startFishing(100,MoleGameDialogFragment.this.type);
               }
            }
            @Override
            public void onError() {
                isPlaying = false;
            }
        });

    }
    @Override
    protected void initView(View view) {
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogBottomIn);
        // The transparent background leaves only the layout's own art visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setGravity(Gravity.CENTER);
        // post defers until after layout, when boxstart and gameicon have real positions and
        // sizes; the target x is offset by 30dp converted to pixels, and the icon height is
        // doubled.
        gameicon.post(new Runnable() {
            @Override
            public void run() {
                gameresult.initPoint((int)boxstart.getX(),(int)boxstart.getY(),(int)gameicon.getX()+ SizeUtils.dp2px(30),0,gameicon.getWidth(),gameicon.getHeight()*2);
            }
        });
        pb_bg.post(new Runnable() {
            @Override
            public void run() {
                // pbMax is the full pixel height the progress can grow to; until this runs it
                // stays 0, and setPb then animates to a height of 0.
                pbMax = pb_bg.getHeight();
            }
        });

   }
    @Override
    protected int getLayoutId() {
        return R.layout.mole_click_layout;
    }

    @Override
    protected EggGamePresenter bindPresenter() {
        return new EggGamePresenter(this, getActivity());
    }

    @BindView(R.id.ly_type)
    LinearLayout ly_type;
    /**
     * The first entry of the info list supplies the prices and the disable flag that the log and
     * pool buttons check.
     */
    FishModel fishModel_one = null;
    @Override
    public void startFishingSuccess(int punishWardMoney) {

    }
    int pbMax = 0;
    FishInfoBean info = null;
    @Override
    public void setFishInfo(FishInfoBean fishInfoBean) {
        Log.i("砸蛋", "setFishInfo: " + new Gson().toJson(fishInfoBean));
        try {
            info = fishInfoBean;
            List<FishModel> list = fishInfoBean.getList();
            if (list != null && list.size() > 0) {
                fishModel_one = list.get(0);
                int type = fishModel_one.getLucky_bag_type();
                String disable = fishModel_one.getDisable();
                if (disable.equals("0")) {
                    frm_box.setVisibility(View.VISIBLE);
                    ly_type.setVisibility(View.VISIBLE);
                    initEgg(type);
                } else if (disable.equals("1")) {
                    frm_box.setVisibility(View.INVISIBLE);
                    ly_type.setVisibility(View.INVISIBLE);
                }
            } else {
                frm_box.setVisibility(View.INVISIBLE);
                ly_type.setVisibility(View.INVISIBLE);
            }

            if(fishInfoBean.getPushEncryption()==1){
                click_push.setVisibility(View.VISIBLE);
                iv_push.setBackground(mContext.getResources().getDrawable(R.mipmap.mole_game_push_choose));
            }else if(fishInfoBean.getPushEncryption()==2){
                click_push.setVisibility(View.VISIBLE);
                iv_push.setBackground(mContext.getResources().getDrawable(R.mipmap.mole_game_push_unchoose));
            } else if(fishInfoBean.getPushEncryption()==3){
                click_push.setVisibility(View.GONE);
                iv_push.setBackground(mContext.getResources().getDrawable(R.mipmap.mole_game_push));
            }
        } catch (Exception e) {
            LogUtils.e("startFishingSuccess", e);
        }

        balance = Double.parseDouble(fishInfoBean.getUserMoney());
        String balance = fishInfoBean.getBalance() + "";
        if (!TextUtils.isEmpty(balance)) {
            // The balance is truncated to two places with ROUND_DOWN, so 12.349 shows as 12.34 and
            // the shown value never rounds up.
            mTvBalance.setText(new BigDecimal(fishInfoBean.getUserMoney()).setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
        } else {
            mTvBalance.setText("0.00");
        }
    }
    @Override
    public void gameResult(LuckGiftBean bean, int num,int flag) {
        String balance = bean.getUserData().getBalance() + "";
        if (!TextUtils.isEmpty(balance)) {
            mTvBalance.setText(new BigDecimal(bean.getUserData().getBalance()).setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
        } else {
            mTvBalance.setText("0.00");
        }
        initJL(bean.getSprite_info(),bean.getSprite_active()==1?true:false);


        gameresult.addView2(flag==1?true:false,bean.getResData());
        ResultDialogFragment.Companion.newInstance(bean.getResData(), num,flag).show(getChildFragmentManager(), "寻宝结果");
    }
    /**
     * When hiding, bean is never read, which is why onSpinfo can pass null. When showing, progress
     * is current_exp over next_level_exp, so 30 of 120 gives 0.25; a next_level_exp of 0 is forced
     * to 1. Progress is applied only when the sprite's lucky_bag_type matches the current game
     * type.
     */
    void initJL(LuckGiftBean.SpriteInfoBean bean,boolean isJL){
        if(!isJL){
            ViewCompat.animate(jl).alpha(0).setDuration(300).start();
            ViewCompat.animate(pb_all).alpha(0).setDuration(300).start();
        }else{
            ViewCompat.animate(jl).alpha(1).setDuration(300).start();
            ViewCompat.animate(pb_all).alpha(1).setDuration(300).start();
            if(type==bean.getLucky_bag_type()){
                float progress=(bean.getCurrent_exp()*1.0f)/bean.getNext_level_exp();
                if(bean.getNext_level_exp()==0){
                    progress=1;
                }
                setPb(progress);
            }

            ImageLoader.loadImageNC(gificon,bean.getPicture());
            ImageLoader.loadImageNC(specail,bean.getPicture());
            lev.setText("x"+bean.getCurrent_level());
        }
    }
    @Override
    public void gameRule(CatHelpModel catHelpModel) {
        EggGameRuleDialog dialog = new EggGameRuleDialog(mContext, catHelpModel.getTitle(), catHelpModel.getContent());
        dialog.show();
    }
    @Override
    public void poolList(List<WinJackpotModel> list) {
        if (info != null) {
            LogUtils.d("info", "hjw_status============" + info.getStatus());
            if (info.getStatus() == 1) {
                new PollDialogFragment(info).show(getChildFragmentManager());
            } else {
                ToastUtils.showShort("奖池暂时关闭，请稍后再试");
            }
        }
    }
    @Override
    public void resultFail(Throwable e) {
        if (e instanceof APIException) {
            APIException exception = (APIException) e;
            exception.getCode();
            svga.stopAnimation();
            return;
        }
        svga.stopAnimation();

    }

    @Override
    public void gameNewResult(NewLuckGiftBean luckGiftBean, int flag, int num) {

    }


    @Override
    public void newPoolList(List<NewWinJackpotModel> list) {

    }

    @Override
    @OnClick(2131427437)
    public void poolClick() {

    }

    @Override
    public void getPushEncryption(PushModel model) {
        if(model.getPushEncryption()==1){
            ToastUtils.showShort("飘屏开启");
            iv_push.setBackground(mContext.getResources().getDrawable(R.mipmap.mole_game_push_choose));
        }else if(model.getPushEncryption()==2){
            ToastUtils.showShort("飘屏关闭");
            iv_push.setBackground(mContext.getResources().getDrawable(R.mipmap.mole_game_push_unchoose));
        }
    }

    @Override
    public void newGameRule(NewCatHelpModel model) {

    }

    @Override
    public void getMoleRuleSucess(String content) {
        EggGameRuleDialog dialog = new EggGameRuleDialog(mContext, "", content );
        dialog.show();
    }


    void initEgg(int type) {
        LogUtils.d("info", "hjw1d===================");
        // type is stored before the null check, so it changes even when info is missing and the
        // method returns early.
        this.type = type;
        if (info == null) {
            return;
        }
        // Types 1 to 3 set the same icon and the three price labels from fishModel_one; any other
        // type sets nothing.
        switch (this.type) {
            case 1:
                LogUtils.d("info", "hjw1fc===================");
                gameicon.setBackgroundResource(R.mipmap.mole_game_chui);
                price1.setText(fishModel_one.getUnit_price());
                price2.setText(fishModel_one.getUnit_ten_price()+ "");
                price3.setText(fishModel_one.getUnit_hundred_price() + "");
                break;
            case 2:
                gameicon.setBackgroundResource(R.mipmap.mole_game_chui);
                price1.setText(fishModel_one.getUnit_price() + "");
                price2.setText(fishModel_one.getUnit_ten_price() + "");
                price3.setText(fishModel_one.getUnit_hundred_price() + "");
                break;
            case 3:
                gameicon.setBackgroundResource(R.mipmap.mole_game_chui);
                price1.setText(fishModel_one.getUnit_price());
                price2.setText(fishModel_one.getUnit_ten_price() + "");
                price3.setText(fishModel_one.getUnit_hundred_price() + "");
                break;
        }
    }
    @OnClick({R.id.iv_recharge, R.id.tv_list, R.id.tv_more, R.id.tv_1, R.id.tv_10, R.id.tv_100, R.id.click_yin, R.id.click_jin, R.id.click_zuan, R.id.click_push})
    public void onViewClicked(View view) {
        if(info==null){
            return;
        }

        int id = view.getId();
        if (id == R.id.iv_recharge) {
            ARouter.getInstance().build("/me/BalanceActivity").navigation();
        } else if (id == R.id.tv_list) {
            new GameRankDialogFragment().show(getFragmentManager());
        } else if (id == R.id.tv_more) {
            EggOpMoreDialog dialog = new EggOpMoreDialog(mContext);
            dialog.setListener(this);
            dialog.show();
        } else if (id == R.id.tv_1) {
            if (isPlaying) {
                return;
            }
            if (indexType == 0) {
                playAnim(1);
            }
        } else if (id == R.id.tv_10) {
            if (isPlaying) {
                return;
            }
            if (indexType == 0) {
                playAnim(10);
            }
        } else if (id == R.id.tv_100) {
            if (isPlaying) {
                return;
            }
            if (indexType == 0) {
                playAnim(100);
            }
        } else if (id == R.id.click_yin) {
            if (fishModel_one == null || "1".equals(fishModel_one.getDisable())) {
                ToastUtils.showShort("记录暂时关闭，请稍后再试");
            } else {
                new LogDialogFragment(info).show(getChildFragmentManager());
            }
        } else if (id == R.id.click_jin) {
            MvpPre.getMoleRule();
        } else if (id == R.id.click_zuan) {
            if (fishModel_one == null || "1".equals(fishModel_one.getDisable())) {
                ToastUtils.showShort("奖池暂时关闭，请稍后再试");

            } else {
                new PollDialogFragment(info).show(getChildFragmentManager());
            }
        } else if (id == R.id.click_push) {
            LogUtils.d("info", "hjw_push====================");
            if (info != null) {
                if(info.getPushEncryption()==3){
                    // The toast uses the application context, includes the level from
                    // getSysSetLevel, and is centered on screen.
                    Toast pushTost = Toast.makeText(ContextUtils.getApplicationContext(), "该功能需要达到" + info.getSysSetLevel() + "等级才可以使用", Toast.LENGTH_SHORT);
                    pushTost.setGravity(Gravity.CENTER, 0, 0);
                    pushTost.show();
                }else {
                    MvpPre.setPushEncryption();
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
        MvpPre.getRules();
    }

    @Override
    public void exitClick() {
        dismiss();
    }




    /**
     * Current game type, defaulting to 1; initEgg overwrites it with the server's lucky_bag_type,
     * and it is sent with the info and draw requests.
     */
    int type=1;
    /**
     * The parameter is the draw count, while this.type is the game type. All three game types map
     * the counts 1, 10 and 100 to the same jinchui asset names, and any other game type plays
     * nothing, leaving isPlaying false.
     */
    private void playAnim(int type) {
        switch (this.type) {
            case 1:
                svga.setLoops(1);
                if(type==1){
                    playSvga(type,"jinchui1.svga");
                }else if(type==10){
                    playSvga(type,"jinchui10.svga");
                }else if(type==100){
                    playSvga(type,"jinchui100.svga");
                }

                break;
            case 2:
                svga.setLoops(1);
                if(type==1){
                    playSvga(type,"jinchui1.svga");
                }else if(type==10){
                    playSvga(type,"jinchui10.svga");
                }else if(type==100){
                    playSvga(type,"jinchui100.svga");
                }

                break;
            case 3:
                svga.setLoops(1);
                if(type==1){
                    playSvga(type,"jinchui1.svga");
                }else if(type==10){
                    playSvga(type,"jinchui10.svga");
                }else if(type==100){
                    playSvga(type,"jinchui100.svga");
                }

                break;

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetResult(GetGameResultEvent event) {
        // A draw requested by an event marks the game as playing and asks the presenter directly,
        // with no animation; only onDisResult, a later animation ending or a decode error resets
        // the flag.
        isPlaying = true;
        MvpPre.startFishing(event.getNum(), event.getType());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisResult(OnDisEvent event) {
        // indexType 1 locks the draw buttons; any other value resets isPlaying, but the buttons
        // still need indexType 0 to act.
        indexType = event.getIndexType();
        if (event.getIndexType() == 1) {
            isPlaying = true;
            LogUtils.d("info", "hjw_type1===========" + event.getIndexType());
        } else {
            isPlaying = false;
            LogUtils.d("info", "hjw_type2===========" + event.getIndexType());
        }
    }

    @Override
    public void showLoadings(String msg) {
    }

    @Override
    public void showLoadings() {
        // The host is cast to BaseMvpActivity, so a host of another type throws
        // ClassCastException; the isAdded check skips the call after the fragment is detached.
        if (isAdded() && getActivity() != null) {
            ((BaseMvpActivity)getActivity()).showLoadings();
        }
    }

    @Override
    public void setNewFishInfo(NewFishInfoBean newFishInfoBean) {

    }

    @Override
    public void disLoadings() {
        if (isAdded() && getActivity() != null) {
            ((BaseMvpActivity)getActivity()).disLoadings();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick(2131427443)
    public void close(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering stops EventBus events from reaching a dismissed dialog.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the info each time the dialog resumes, for example after returning from the
        // recharge screen, so the balance and prices follow the server state.
        MvpPre.getFishInfo(""+type);
    }
    public void setPb(float basepro) {
        Log.i("进度", "setPb: " + basepro + "," + (int) (pbMax * basepro));
        // With a single value, ObjectAnimator animates trueHeight from its current value to pbMax
        // times the fraction; pbMax 400 and 0.25 give 100 px over 300 ms, and the int cast
        // truncates.
        panim = ObjectAnimator.ofInt(new ViewWrapper(pb), "trueHeight", (int) (pbMax * basepro)).setDuration(300);
        panim.start();
    }
    void showSpecial(String url, String name) {
        // Posted so that it runs after layout, when gificon and specail_pos have their laid-out
        // coordinates; specail loads the image and moves from gificon's position to specail_pos.
        gificon.post(new Runnable() {
            @Override
            public void run() {
                ImageLoader.loadImageNC(specail, url);
                Anim.moveTo(specail,gificon.getX(),gificon.getY(), specail_pos.getX(),specail_pos.getY());
                ToastUtils.showShort("恭喜您获得凡声礼物 " + name);
            }
        });

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpinfo(SpriteInfo event) {
        // The event is ignored once pb has been cleared, or when the event is null.
        if(pb==null){
            return;
        }
        if(event==null){
            return;
        }
        Log.i("凡声推送", "onSpinfo: "+new Gson().toJson(event));
       // The ratio and zero guard are the same as in initJL and are applied only for the current
       // type; action 2 fades the level widgets out, and the level label is emptied in every
       // matching case.
       if(type==event.getSprite_info().getLucky_bag_type()){
            float basepro=(event.getSprite_info().getCurrent_exp()*1.0f)/event.getSprite_info().getNext_level_exp();
            if(event.getSprite_info().getNext_level_exp()==0){
                basepro=1;
            }
           setPb(basepro);
            if(event.getAction()==2){
                initJL(null,false);
            }
            lev.setText("");
        }
    }

}
