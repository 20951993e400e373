/*
 * Dialog that shows LogFragment content for a lucky bag type taken from the FishInfoBean handed to
 * its constructor. initView builds tab views. When the info lists at least two entries and the
 * second one's disable flag is "0", it adds and selects one tab and swaps in a LogFragment for
 * that entry's type through changeFragment. The dialog is the view side of an EggGamePresenter;
 * apart from showLoadings() and disLoadings(), which it hands to the host BaseMvpActivity, its
 * presenter callbacks do nothing.
 */
package com.renvalor.game.fudai.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbeno.libcommon.base.BaseMvpActivity;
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

import java.util.List;

public class LogDialogFragment extends BaseDialogFragment<EggGamePresenter> implements EggGameDialogContacts.View {
    /**
     * Info passed through the one-argument constructor. It stays null with the no-argument
     * constructor, in which case initView adds no tab.
     */
    private FishInfoBean fishInfo;
    /**
     * Disable flags of the first two list entries; they stay empty unless the list has at least
     * two entries.
     */
    private String disable1 = "";
    private String disable2 = "";
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    private int type1 = 0;
    private int type2 = 0;
    /**
     * Fragment currently in the pool container slot; changeFragment removes this one before adding
     * its replacement.
     */
    private Fragment mFragment = LogFragment.newInstance(1);

    public LogDialogFragment(FishInfoBean fishInfoBean) {
        fishInfo = fishInfoBean;
    }

    public LogDialogFragment() {
    }

    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the dialog style has to be in place before the dialog itself is
        // created.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        iv2 = mTabLayout.newTab().setCustomView(R.layout.tab_pool_layout).getCustomView().findViewById(R.id.iv);
        iv2.setBackground(mContext.getResources().getDrawable(R.mipmap.shen_unchoose));
        TabLayout.Tab jinbi = mTabLayout.newTab().setCustomView(R.layout.tab_pool_layout);
        iv3 = jinbi.getCustomView().findViewById(R.id.iv);
        iv3.setBackground(mContext.getResources().getDrawable(R.mipmap.gou_unchoose));
        // Example: a list of [type 3 with disable "1", type 5 with disable "0"] adds the tab
        // selected, shows its chosen icon and opens LogFragment.newInstance(5). A list with fewer
        // than two entries leaves the tab layout empty.
        List<FishModel> fishList = fishInfo != null ? fishInfo.getList() : null;
        if (fishList != null && fishList.size() > 1) {
            FishModel fish1 = fishList.get(0);
            FishModel fish2 = fishList.get(1);
            type1 = fish1.getLucky_bag_type();
            type2 = fish2.getLucky_bag_type();
            disable1 = fish1.getDisable();
            disable2 = fish2.getDisable();
            // Only the second entry's flag decides here; any value other than "0", such as "1",
            // skips both the tab and the fragment swap.
            if (disable2.equals("0")) {
                mTabLayout.addTab(jinbi, true);
                iv3.setBackground(mContext.getResources().getDrawable(R.mipmap.gou_choose));
                changeFragment(LogFragment.newInstance(type2));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_log;
    }

    @Override
    protected EggGamePresenter bindPresenter() {
        return new EggGamePresenter(this, getActivity());
    }


    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void gameNewResult(NewLuckGiftBean result, int totalWinCount, int goldType) {

    }

    @Override
    public void gameResult(LuckGiftBean result, int totalWinCount, int goldType) {

    }

    @Override
    public void startFishingSuccess(int model) {

    }

    @Override
    public void setFishInfo(FishInfoBean data) {

    }

    @Override
    public void setNewFishInfo(NewFishInfoBean data) {

    }

    @Override
    public void showLoadings() {
        // Checks attachment first, so a presenter callback arriving after the dialog is detached
        // does nothing. The host must be a BaseMvpActivity, or the cast throws ClassCastException.
        if (isAdded() && getActivity() != null)
            ((BaseMvpActivity) getActivity()).showLoadings();
    }

    @Override
    public void showLoadings(String msg) {

    }

    @Override
    public void disLoadings() {
        if (isAdded() && getActivity() != null)
            ((BaseMvpActivity) getActivity()).disLoadings();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public void newPoolList(List<NewWinJackpotModel> data) {

    }

    @Override
    public void poolList(List<WinJackpotModel> data) {

    }

    @Override
    public void newGameRule(NewCatHelpModel data) {

    }

    @Override
    public void gameRule(CatHelpModel data) {

    }

    private void changeFragment(Fragment showFragment) {
        getChildFragmentManager().beginTransaction()
                .remove(mFragment)
                .add(R.id.fragment_pool, showFragment)
                .commit();
        // Tracking the shown fragment lets the next call remove the right one instead of stacking
        // fragments in the container.
        mFragment = showFragment;
    }

    @Override
    public void getPushEncryption(PushModel result) {

    }

    @Override
    public void resultFail(Throwable e) {

    }
}
