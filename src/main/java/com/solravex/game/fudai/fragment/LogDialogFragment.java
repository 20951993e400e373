/*
 * Shows lucky-bag logs in a dialog: from the FishInfoBean given to its constructor it reads the
 * first two bag entries. If the first one's disable flag is "0", it adds a tab and places a
 * GashLogFragment for that bag's type into the fragment_pool container. changeFragment keeps
 * mFragment pointing at the child it last added, so each swap removes that child before adding the
 * next. The close button dismisses the dialog; presenter callbacks other than loading do nothing.
 */
package com.solravex.game.fudai.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravex.game.fudai.R;
import com.solravex.game.fudai.base.BaseDialogFragment;
import com.solravex.game.fudai.bean.CatHelpModel;
import com.solravex.game.fudai.bean.FishInfoBean;
import com.solravex.game.fudai.bean.FishModel;
import com.solravex.game.fudai.bean.GashPlayerInfoResp;
import com.solravex.game.fudai.bean.SolravexResult;
import com.solravex.game.fudai.bean.LuckGiftBean;
import com.solravex.game.fudai.bean.NewCatHelpModel;
import com.solravex.game.fudai.bean.NewFishInfoBean;
import com.solravex.game.fudai.bean.NewLuckGiftBean;
import com.solravex.game.fudai.bean.NewWinJackpotModel;
import com.solravex.game.fudai.bean.PushModel;
import com.solravex.game.fudai.bean.WinJackpotModel;
import com.solravex.game.fudai.contacts.EggGameDialogContacts;
import com.solravex.game.fudai.presenter.EggGamePresenter;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.GetStatusResp;

import java.util.List;

public class LogDialogFragment extends BaseDialogFragment<EggGamePresenter> implements EggGameDialogContacts.View {
    private ImageView iv1,iv2,iv3;

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    private FishInfoBean fishInfo;
    /**
     * Bag state read in initView from entries 0 and 1; these defaults remain when the list has
     * fewer entries.
     */
    private String disable1 = "",disable2="";
    private int type1 ,type2 ;
    /**
     * Starts as a GashLogFragment for type 1 that nothing adds; the first changeFragment call
     * removes it and replaces the reference with the fragment it adds.
     */
    private Fragment mFragment = GashLogFragment.newInstance(1);
    public LogDialogFragment(FishInfoBean fishInfo) {
        this.fishInfo = fishInfo;
        type1 = 0;
        type2 = 0;
    }

    /**
     * Used when Android re-creates the fragment; fishInfo is then null, and initView shows no tab
     * for that case.
     */
    public LogDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    @Override
    protected void initView(View view) {
        // Both tabs inflate tab_pool_layout and keep its iv image view in iv2 and iv3; newTab only
        // creates a tab, and only tab is added below, under the disable check.
        TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.tab_pool_layout);
        View customView = tab.getCustomView();
        iv2 = customView.findViewById(R.id.iv);

        TabLayout.Tab tab3 = mTabLayout.newTab().setCustomView(R.layout.tab_pool_layout);
        View customView3 = tab3.getCustomView();
        iv3 = customView3.findViewById(R.id.iv);

        // A non-empty list is read as holding at least one bag: entry 0 supplies type1 and
        // disable1, and entry 1, when present, supplies type2 and disable2. A null or empty list
        // leaves no tab and no log fragment.
        List<FishModel> list = fishInfo != null ? fishInfo.getList() : null;
        if(list!=null&&list.size()>0){
            FishModel mFishModel = list.get(0);
            FishModel mFishModel2 = list.size() > 1 ? list.get(1) : null;

            type1 = mFishModel.getLucky_bag_type();
            disable1 = mFishModel.getDisable();

            if (mFishModel2 != null) {
                type2 = mFishModel2.getLucky_bag_type();
                disable2 = mFishModel2.getDisable();
            }

            // 只有第一个福袋可用时才显示其记录
            if(disable1.equals("0")) {
                // Adding with selected set to true makes this the current tab. Example: a first
                // entry of type 2 with disable "0" shows the tab and a log fragment for type 2;
                // any other disable value adds nothing and leaves the container empty.
                mTabLayout.addTab(tab, true);
                changeFragment(GashLogFragment.newInstance(type1));
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.gash_dialog_fragment_log;
    }

    @Override
    protected EggGamePresenter bindPresenter() {
        return new EggGamePresenter(this, getActivity());
    }

    @Override
    public void resultFail(Throwable e) {

    }

    @Override
    public void GetPlayerInfoSucess(GashPlayerInfoResp gashPlayerInfoResp) {

    }

    @Override
    public void gameResult(LuckGiftBean luckGiftBean, int type, int type_new) {

    }

    @Override
    public void gameNewResult(NewLuckGiftBean newLuckGiftBean, int type, int type_new) {

    }

    @Override
    public void GashPlaySucess(int playerCount, SolravexResult solravexResult) {

    }

    @Override
    public void GashHelpSucess(String string) {

    }

    @Override
    public void GetStatusSucess(GetStatusResp getStatusResp) {

    }

    @Override
    public void gameRule(CatHelpModel catHelpModel) {

    }

    @Override
    public void newGameRule(NewCatHelpModel newCatHelpModel) {

    }

    @Override
    public void poolList(List<WinJackpotModel> data) {

    }

    @Override
    public void newPoolList(List<NewWinJackpotModel> data) {

    }

    @Override
    public void getPushEncryption(PushModel pushModel) {

    }

    @Override
    public void showLoadings() {
        if (isAdded() && getActivity() != null) {
            ((BaseMvpActivity) getActivity()).showLoadings();
        }
    }

    @Override
    public void showLoadings(String msg) {

    }

    @Override
    public void disLoadings() {
        if (isAdded() && getActivity() != null) {
            ((BaseMvpActivity) getActivity()).disLoadings();
        }
    }

    @Override
    public void setFishInfo(FishInfoBean fishInfoBean) {

    }

    @Override
    public void setNewFishInfo(NewFishInfoBean newFishInfoBean) {

    }

    @Override
    public void startFishingSuccess(int type) {

    }

    @Override
    public void getMoleRuleSucess(String s) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void dismiss() {
       super.dismiss();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }
    /**
     * Removes the child in mFragment and adds the new one into fragment_pool in one transaction;
     * commit is carried out later and throws IllegalStateException if called after the fragment's
     * state has been saved.
     */
    private void changeFragment(Fragment fragment) {
        //删除旧的mFragment，增加新的fragment
        getChildFragmentManager().beginTransaction()
                .remove(mFragment)
                .add(R.id.fragment_pool, fragment)
                .commit();
        // Updated at once, not when the commit runs, so the next call removes this fragment.
        mFragment = fragment;
    }
}
