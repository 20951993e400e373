/*
 * initData prepares the animation parser and asks the presenter for the bag list of the current
 * type. setFishInfo stores that list, picks the bag to show, and sets the push button and the
 * balance. A draw tap goes through play, which blocks repeats with isPlaying, decodes the matching
 * animation and then calls startFishing with the draw count and the bag type captured at the tap.
 * The presenter answers with gameResult or resultFail, and either the animation's onFinished or
 * resultFail releases isPlaying. Every handler shares info, fishModel and type, and all taps are
 * ignored until info first arrives.
 */
package com.renvalor.game.fudai.fragment;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.bean.CatHelpModel;
import com.renvalor.game.fudai.bean.FishInfoBean;
import com.renvalor.game.fudai.bean.FishModel;
import com.renvalor.game.fudai.bean.LuckGiftBean;
import com.renvalor.game.fudai.bean.NewCatHelpModel;
import com.renvalor.game.fudai.bean.NewFishInfoBean;
import com.renvalor.game.fudai.bean.NewLuckGiftBean;
import com.renvalor.game.fudai.bean.NewWinJackpotModel;
import com.renvalor.game.fudai.bean.PushModel;
import com.renvalor.game.fudai.bean.WinJackpotModel;
import com.renvalor.game.fudai.contacts.EggGameDialogContacts;
import com.renvalor.game.fudai.presenter.EggGamePresenter;
import com.renvalor.game.fudai.widget.EggGameRuleDialog;
import com.renvalor.game.fudai.widget.EggOpMoreDialog;
import com.renvalor.game.fudai.widget.LuckGameResultView;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.utils.ImageLoader;

import java.math.BigDecimal;
import java.util.List;

/**
 * The egg / lucky-bag game. Two bags (深海 click_shenhai, 海沟 click_haigou) come from the fish
 * info list; a draw of 1, 10 or 100 plays the bag's animation and then asks the presenter for the
 * result, which updates the balance, the sprite bar and the result strip. The side buttons open
 * the log, rules, pool, lucky rank and the more menu; click_push toggles the screen push.
 */
public class EggGameDialogFragment extends BaseDialogFragment<EggGamePresenter> implements EggGameDialogContacts.View, EggOpMoreDialog.OnItemClickListener {

    @BindView(R.id.click_shenhai)
    View eggSh;
    @BindView(R.id.click_haigou)
    View eggHg;
    @BindView(R.id.cy_game)
    View cy_game;
    @BindView(R.id.click_push)
    View click_push;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.game_result)
    LuckGameResultView gameresult;
    @BindView(R.id.svgav)
    SVGAImageView svga;
    @BindView(R.id.iv_push)
    ImageView iv_push;
    @BindView(R.id.svg_jingling)
    SVGAImageView svg_jl;
    @BindView(R.id.svg_update)
    SVGAImageView svg_update;
    @BindView(R.id.jl)
    View jl;
    @BindView(R.id.pb_all)
    View pb_all;
    @BindView(R.id.gif_icon)
    ImageView gificon;
    @BindView(R.id.level)
    TextView lev;
    @BindView(R.id.frm_box)
    View frm_box;
    @BindView(R.id.ly_type)
    LinearLayout ly_type;
    @BindView(R.id.price1)
    TextView price1;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.price3)
    TextView price3;
    @BindView(R.id.pb_bg)
    View pb_bg;
    @BindView(R.id.pb)
    View pb;
    @BindView(R.id.special_gift)
    ImageView specail;
    @BindView(R.id.special_pos)
    ImageView specail_pos;
    @BindView(R.id.game_icon)
    ImageView gameicon;
    @BindView(R.id.boxstart)
    View boxstart;

    /**
     * Created in initData and used by play to decode each draw animation.
     */
    private SVGAParser parser;
    /**
     * Null until the first setFishInfo; onViewClicked and poolClick ignore every tap until then.
     */
    private FishInfoBean info;
    /**
     * The bag shown now: its model and its lucky_bag_type, which draws, pool and log use.
     */
    private FishModel fishModel;
    /**
     * The lucky_bag_type in use. Type 1 is requested when the dialog opens, chooseBag then
     * overwrites it, and initJL compares the sprite info against it.
     */
    private int type = 1;
    /**
     * Height of the bar background in pixels, which stays 0 until pb_bg is laid out; setPb scales
     * against it.
     */
    private int pbMax = 0;
    /**
     * Set from the start of a draw until its animation ends; taps meanwhile are refused.
     */
    private boolean isPlaying = false;

    @Override
    protected int getLayoutId() {
        return R.layout.egg_click_layout;
    }

    @Override
    protected EggGamePresenter bindPresenter() {
        return new EggGamePresenter(this, getActivity());
    }

    @Override
    protected void initView(View view) {
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogBottomIn);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setGravity(Gravity.CENTER);
        // Posted so that positions and sizes are read after layout; read any earlier, they would
        // still be 0.
        gameicon.post(new Runnable() {
            @Override
            public void run() {
                gameresult.initPoint((int) boxstart.getX(), (int) boxstart.getY(), (int) gameicon.getX() + SizeUtils.dp2px(30), 0, gameicon.getWidth(), gameicon.getHeight() * 2);
            }
        });
        pb_bg.post(new Runnable() {
            @Override
            public void run() {
                pbMax = pb_bg.getHeight();
            }
        });
    }

    @Override
    protected void initData() {
        parser = new SVGAParser(getContext());
        // The sprite animation loops forever, while each draw animation plays once, so onFinished
        // fires once per draw.
        svg_jl.setLoops(-1);
        svga.setLoops(1);
        svga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // The callback can fire after the views were unbound, which leaves gameicon null.
                if (gameicon == null) {
                    return;
                }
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
        // The first request asks for type 1, sent as the string "1".
        MvpPre.getFishInfo("" + type);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void setFishInfo(FishInfoBean fishInfoBean) {
        info = fishInfoBean;
        List<FishModel> list = fishInfoBean.getList();
        if (list != null && list.size() > 0) {
            eggSh.setVisibility(View.VISIBLE);
            // A list with only one bag hides the second bag button.
            eggHg.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
            // After a refresh, the bag of the current type stays shown, with the first entry as
            // the fallback. For example, with types 1 and 2 in the list and type 2 chosen, the
            // second bag stays shown.
            chooseBag(findBag(type) != null ? findBag(type) : list.get(0));
        } else {
            // With no bags, clearing fishModel makes play return at once.
            fishModel = null;
            frm_box.setVisibility(View.INVISIBLE);
            ly_type.setVisibility(View.INVISIBLE);
        }
        // A value of 1 shows the chosen icon, 2 shows the unchosen one, and 3 hides the button;
        // any other value leaves the button and icon as they were.
        if (fishInfoBean.getPushEncryption() == 1) {
            click_push.setVisibility(View.VISIBLE);
            iv_push.setBackground(mContext.getResources().getDrawable(R.mipmap.egg_game_push_choose));
        } else if (fishInfoBean.getPushEncryption() == 2) {
            click_push.setVisibility(View.VISIBLE);
            iv_push.setBackground(mContext.getResources().getDrawable(R.mipmap.egg_game_push_unchoose));
        } else if (fishInfoBean.getPushEncryption() == 3) {
            click_push.setVisibility(View.GONE);
            iv_push.setBackground(mContext.getResources().getDrawable(R.mipmap.egg_game_push));
        }
        showBalance(fishInfoBean.getUserMoney());
    }

    /**
     * Returns the first bag whose lucky_bag_type matches, or null when info, its list or a match
     * is missing.
     */
    private FishModel findBag(int bagType) {
        if (info == null || info.getList() == null) {
            return null;
        }
        for (FishModel model : info.getList()) {
            if (model.getLucky_bag_type() == bagType) {
                return model;
            }
        }
        return null;
    }

    /**
     * Shows one bag: "0" in disable opens its play area and prices, "1" hides them.
     */
    private void chooseBag(FishModel model) {
        fishModel = model;
        // type follows the shown bag, so later draws and sprite progress refer to it.
        type = model.getLucky_bag_type();
        // Selection is by list position: index 0 selects eggSh, and any other index selects eggHg.
        boolean first = info.getList().indexOf(model) == 0;
        eggSh.setSelected(first);
        eggHg.setSelected(!first);
        // Only the exact text "1" disables the bag; null or any other value opens it.
        if ("1".equals(model.getDisable())) {
            frm_box.setVisibility(View.INVISIBLE);
            ly_type.setVisibility(View.INVISIBLE);
        } else {
            frm_box.setVisibility(View.VISIBLE);
            ly_type.setVisibility(View.VISIBLE);
            price1.setText(model.getUnit_price());
            price2.setText(model.getUnit_ten_price());
            price3.setText(model.getUnit_hundred_price());
        }
    }

    private void showBalance(String money) {
        if (!TextUtils.isEmpty(money)) {
            // Truncates to two decimal places: "12.349" shows 12.34 and "5" shows 5.00. Text that
            // is not a decimal number makes BigDecimal throw NumberFormatException.
            mTvBalance.setText(new BigDecimal(money).setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
        } else {
            mTvBalance.setText("0.00");
        }
    }

    @Override
    public void gameResult(LuckGiftBean bean, int number, int index) {
        // The balance changes only when user data came back with the result.
        if (bean.getUserData() != null) {
            showBalance(bean.getUserData().getBalance());
        }
        // The sprite bar is shown only when sprite_active is 1 and sprite info is present.
        initJL(bean.getSprite_info(), bean.getSprite_active() == 1);
        // The strip receives true only when the third callback argument equals 1, together with
        // the won prizes.
        gameresult.addView2(index == 1, bean.getResData());
    }

    private void initJL(LuckGiftBean.SpriteInfoBean bean, boolean isJL) {
        if (!isJL || bean == null) {
            ViewCompat.animate(jl).alpha(0).setDuration(300).start();
            ViewCompat.animate(pb_all).alpha(0).setDuration(300).start();
            return;
        }
        ViewCompat.animate(jl).alpha(1).setDuration(300).start();
        ViewCompat.animate(pb_all).alpha(1).setDuration(300).start();
        // Progress applies only when the sprite info belongs to the shown bag; the icon and level
        // update either way.
        if (type == bean.getLucky_bag_type()) {
            // A current_exp of 30 against a next_level_exp of 120 gives 0.25. A next_level_exp of
            // 0 counts as full, which avoids a division by zero.
            float progress = bean.getNext_level_exp() == 0 ? 1 : (bean.getCurrent_exp() * 1.0f) / bean.getNext_level_exp();
            setPb(progress);
        }
        ImageLoader.loadImage(mContext, gificon, bean.getPicture());
        lev.setText("x" + bean.getCurrent_level());
    }

    /**
     * Animates the sprite bar's height to the given share of the background bar.
     */
    private void setPb(float progress) {
        final ViewGroup.LayoutParams params = pb.getLayoutParams();
        // Animates from the current height, with negative layout constants clamped to 0, to pbMax
        // times progress; for example, a pbMax of 400 and a progress of 0.25 end at 100 px.
        ValueAnimator animator = ValueAnimator.ofInt(Math.max(params.height, 0), (int) (pbMax * progress)).setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animation can outlive the view binding, so updates stop once pb is null.
                if (pb == null) {
                    return;
                }
                // Writes the shared layout params in place, and requestLayout applies the new
                // height.
                params.height = (int) animation.getAnimatedValue();
                pb.requestLayout();
            }
        });
        animator.start();
    }

    @Override
    public void resultFail(Throwable e) {
        // Releases the draw guard and restores the icon so the player can draw again after a
        // failed request.
        isPlaying = false;
        if (svga != null) {
            svga.stopAnimation();
        }
        if (gameicon != null) {
            gameicon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void poolList(List<WinJackpotModel> list) {
    }

    @Override
    public void gameRule(CatHelpModel catHelpModel) {
        new EggGameRuleDialog(mContext, catHelpModel.getTitle(), catHelpModel.getContent()).show();
    }

    /**
     * Only the icon and the toast change. info keeps its old push value, so the level check in
     * onViewClicked still uses the value from the last setFishInfo.
     */
    @Override
    public void getPushEncryption(PushModel model) {
        if (model.getPushEncryption() == 1) {
            ToastUtils.showShort("飘屏开启");
            iv_push.setBackground(mContext.getResources().getDrawable(R.mipmap.egg_game_push_choose));
        } else if (model.getPushEncryption() == 2) {
            ToastUtils.showShort("飘屏关闭");
            iv_push.setBackground(mContext.getResources().getDrawable(R.mipmap.egg_game_push_unchoose));
        }
    }

    @Override
    public void startFishingSuccess(int index) {
    }

    @Override
    public void setNewFishInfo(NewFishInfoBean list) {
    }

    @Override
    public void gameNewResult(NewLuckGiftBean bean, int number, int index) {
    }

    @Override
    public void newPoolList(List<NewWinJackpotModel> list) {
    }

    @Override
    public void newGameRule(NewCatHelpModel catHelpModel) {
    }

    /**
     * Refuses a draw while one is playing, when no bag is shown, or when the shown bag is
     * disabled.
     */
    private void play(final int count) {
        if (isPlaying || fishModel == null || "1".equals(fishModel.getDisable())) {
            return;
        }
        isPlaying = true;
        // Captured now so that switching bags during decoding does not change which bag is drawn.
        final int bagType = type;
        // A count of 10 loads jinchui10.svga; the taps pass in only the counts 1, 10 and 100.
        parser.decodeFromAssets("jinchui" + count + ".svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (svga == null) {
                    return;
                }
                svga.setVideoItem(videoItem);
                svga.startAnimation();
                gameicon.setVisibility(View.GONE);
                // The request goes out once the animation has started, so the result can arrive
                // while the animation still plays.
                MvpPre.startFishing(count, bagType);
            }

            @Override
            public void onError() {
                // Without the animation the draw is still made.
                isPlaying = false;
                MvpPre.startFishing(count, bagType);
            }
        });
    }

    @OnClick({R.id.iv_recharge, R.id.tv_list, R.id.tv_more, R.id.tv_1, R.id.tv_10, R.id.tv_100, R.id.click_shenhai, R.id.click_haigou, R.id.click_yin, R.id.click_jin, R.id.click_zuan, R.id.click_push})
    public void onViewClicked(View view) {
        // Nothing responds until the first bag list has arrived.
        if (info == null) {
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
            play(1);
        } else if (id == R.id.tv_10) {
            play(10);
        } else if (id == R.id.tv_100) {
            play(100);
        } else if (id == R.id.click_shenhai) {
            // The two bag buttons pick by position: the first and the second list entry.
            if (info.getList() != null && info.getList().size() > 0) {
                chooseBag(info.getList().get(0));
            }
        } else if (id == R.id.click_haigou) {
            if (info.getList() != null && info.getList().size() > 1) {
                chooseBag(info.getList().get(1));
            }
        } else if (id == R.id.click_yin) {
            // A disabled bag refuses to show its log; otherwise the log opens with the whole bag
            // list.
            if (fishModel != null && "1".equals(fishModel.getDisable())) {
                ToastUtils.showShort("记录暂时关闭，请稍后再试");
            } else {
                new LogDialogFragment(info).show(getChildFragmentManager());
            }
        } else if (id == R.id.click_jin) {
            MvpPre.getRules();
        } else if (id == R.id.click_zuan) {
            poolClick();
        } else if (id == R.id.click_push) {
            // A value of 3 blocks the toggle, and the toast names the required level, taken from
            // sysSetLevel.
            if (info.getPushEncryption() == 3) {
                ToastUtils.showShort("该功能需要达到" + info.getSysSetLevel() + "等级才可以使用");
            } else {
                MvpPre.setPushEncryption();
            }
        }
    }

    /**
     * Reached from click_pool and from click_zuan. Only status 1 opens the pool; any other value
     * shows a toast.
     */
    @Override
    @OnClick(R.id.click_pool)
    public void poolClick() {
        if (info == null) {
            return;
        }
        if (info.getStatus() == 1) {
            new PollDialogFragment(info).show(getChildFragmentManager());
        } else {
            ToastUtils.showShort("奖池暂时关闭，请稍后再试");
        }
    }

    @Override
    public void logClick() {
        // The more-menu log opens GameLogDialogFragment, unlike the click_yin log, which opens
        // LogDialogFragment with the bag list.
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

    @OnClick(R.id.close)
    public void close(View view) {
        dismiss();
    }

    @Override
    public void showLoadings(String msg) {
    }

    @Override
    public void showLoadings() {
        // The host shows the loading indicator only when this fragment is added and the host is a
        // BaseMvpActivity; otherwise nothing happens.
        if (isAdded() && getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).showLoadings();
        }
    }

    @Override
    public void disLoadings() {
        if (isAdded() && getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).disLoadings();
        }
    }
}
