/*
 * Builds two custom tabs, one per bag image, and swaps PoolFragment instances into the dialog's
 * container as child fragments. initView reads up to two bags from the FishInfoBean given to the
 * constructor and records their types and disable flags. Only the first bag can add and select a
 * tab. Among the presenter callbacks, only the loading ones do anything, forwarding to the host
 * activity when it is a BaseMvpActivity.
 */
package com.soldaren.game.fudai.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldaren.game.fudai.R;
import com.soldaren.game.fudai.base.BaseDialogFragment;
import com.soldaren.game.fudai.bean.CatHelpModel;
import com.soldaren.game.fudai.bean.FishInfoBean;
import com.soldaren.game.fudai.bean.FishModel;
import com.soldaren.game.fudai.bean.LuckGiftBean;
import com.soldaren.game.fudai.bean.NewCatHelpModel;
import com.soldaren.game.fudai.bean.NewFishInfoBean;
import com.soldaren.game.fudai.bean.NewLuckGiftBean;
import com.soldaren.game.fudai.bean.NewWinJackpotModel;
import com.soldaren.game.fudai.bean.PushModel;
import com.soldaren.game.fudai.bean.WinJackpotModel;
import com.soldaren.game.fudai.contacts.EggGameDialogContacts;
import com.soldaren.game.fudai.presenter.EggGamePresenter;
import com.torbeno.libcommon.base.BaseMvpActivity;

import java.util.List;

/**
 * The mole game's prize pool. As in LogDialogFragment, the first bag decides: when it is enabled
 * (disable "0") its tab is added selected and its PoolFragment is shown in R.id.fragment_pool.
 */
public class PollDialogFragment extends BaseDialogFragment<EggGamePresenter> implements EggGameDialogContacts.View {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;

    private ImageView iv2, iv3;
    /**
     * Child fragment now in R.id.fragment_pool; changeFragment removes it before adding the next
     * one. The fishInfo constructor starts it as the type-1 PoolFragment.
     */
    private Fragment mFragment;
    private FishInfoBean fishInfo;
    /**
     * The empty defaults mean that a missing bag list leaves every tab unadded.
     */
    private String disable1 = "", disable2 = "";
    private int type1 = 0, type2 = 0;

    /**
     * fishInfo is held in a field, not in the arguments, and initView reads it once.
     */
    public PollDialogFragment(FishInfoBean fishInfo) {
        mFragment = PoolFragment.newInstance(1);
        this.fishInfo = fishInfo;
    }

    /**
     * With this constructor fishInfo stays null, so initView adds no tab and shows no pool.
     */
    public PollDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, for the style to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_pool;
    }

    @Override
    protected EggGamePresenter bindPresenter() {
        return new EggGamePresenter(this, getActivity());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        // Each tab inflates its own tab_pool_layout; iv2 and iv3 keep its image so the chosen or
        // unchosen drawable can be swapped later.
        TabLayout.Tab tab2 = mTabLayout.newTab().setCustomView(R.layout.tab_pool_layout);
        iv2 = tab2.getCustomView().findViewById(R.id.iv);
        iv2.setBackground(mContext.getResources().getDrawable(R.mipmap.mole_shen_unchoose));
        TabLayout.Tab tab3 = mTabLayout.newTab().setCustomView(R.layout.tab_pool_layout);
        iv3 = tab3.getCustomView().findViewById(R.id.iv);
        iv3.setBackground(mContext.getResources().getDrawable(R.mipmap.mole_gou_unchoose));
        // A null fishInfo or an empty list skips all tab and fragment setup.
        List<FishModel> list = fishInfo != null ? fishInfo.getList() : null;
        if (list != null && list.size() > 0) {
            FishModel fishModel1 = list.get(0);
            type1 = fishModel1.getLucky_bag_type();
            disable1 = fishModel1.getDisable();
            // The second bag is read only when present; otherwise type2 and disable2 keep their
            // defaults.
            if (list.size() > 1) {
                FishModel fishModel2 = list.get(1);
                type2 = fishModel2.getLucky_bag_type();
                disable2 = fishModel2.getDisable();
            }
            if (disable1.equals("0")) {
                // addTab with true selects the tab as it is added, and its image then switches to
                // the chosen variant.
                mTabLayout.addTab(tab2, true);
                iv2.setBackground(mContext.getResources().getDrawable(R.mipmap.mole_shen_choose));
                // The pool shown is for the first bag's own type, replacing the type-1 fragment
                // made in the constructor.
                changeFragment(PoolFragment.newInstance(type1));
            }
        }
    }

    private void changeFragment(Fragment targetFragment) {
        // Remove and add share one transaction, so the container is never left holding both;
        // commit schedules the change rather than running it at once.
        getChildFragmentManager().beginTransaction()
                .remove(mFragment).add(R.id.fragment_pool, targetFragment).commit();
        // Updated right away so that a following swap removes this fragment, even before the
        // transaction has run.
        mFragment = targetFragment;
    }

    @Override
    public void showLoadings() {
        // Does nothing when the fragment is detached or its activity is of another kind.
        if (isAdded() && getActivity() instanceof BaseMvpActivity)
            ((BaseMvpActivity) getActivity()).showLoadings();
    }

    @Override
    public void disLoadings() {
        if (isAdded() && getActivity() instanceof BaseMvpActivity)
            ((BaseMvpActivity) getActivity()).disLoadings();
    }

    @Override
    public void showLoadings(String msg) {
    }

    @Override
    public void setFishInfo(FishInfoBean list) {
    }

    @Override
    public void setNewFishInfo(NewFishInfoBean fishInfoBean) {
    }

    @Override
    public void gameResult(LuckGiftBean bean, int number, int flag) {
    }

    @Override
    public void gameNewResult(NewLuckGiftBean bean, int number, int flag) {
    }

    @Override
    public void resultFail(Throwable e) {
    }

    @Override
    public void poolList(List<WinJackpotModel> list) {
    }

    @Override
    public void gameRule(CatHelpModel catHelpModel) {
    }

    @Override
    public void getMoleRuleSucess(String content) {
    }

    @Override
    public void getPushEncryption(PushModel pushModel) {
    }

    @Override
    public void newPoolList(List<NewWinJackpotModel> list) {
    }

    @Override
    public void newGameRule(NewCatHelpModel catHelpModel) {
    }

    @Override
    public void startFishingSuccess(int index) {
    }
}
