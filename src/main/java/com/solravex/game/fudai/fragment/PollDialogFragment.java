/*
 * Hosts a single PoolFragment inside a title-less dialog with a close button. On view setup it
 * reuses the child already restored into the fragment_pool container, or installs a new
 * PoolFragment through changeFragment. changeFragment removes the child that mFragment points to
 * and adds the new one. Loading show and hide go to the host activity; the other presenter
 * callbacks do nothing.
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

public class PollDialogFragment extends BaseDialogFragment<EggGamePresenter> implements EggGameDialogContacts.View {
    private ImageView iv1,iv2,iv3;

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    private String disable1 = "",disable2="";
    private int type1 ,type2 ;
    /**
     * Placeholder that is never added; initView replaces it with the restored child or a fresh
     * PoolFragment, so the dialog holds exactly one PoolFragment.
     */
    private Fragment mFragment = PoolFragment.newInstance();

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
        // After re-creation the child fragment manager has already put the earlier child back into
        // the container, so looking it up by container id avoids stacking a second PoolFragment
        // over it.
        Fragment restored = getChildFragmentManager().findFragmentById(R.id.fragment_pool);
        if (restored != null) {
            mFragment = restored;
        } else {
            // First creation: the container is still empty, so a fresh PoolFragment goes in and
            // mFragment now points to it.
            changeFragment(PoolFragment.newInstance());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.gash_dialog_fragment_pool;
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
        // Forwards only while the fragment is attached, so a late callback after detach doesn't
        // reach a null activity; the host must be a BaseMvpActivity or the cast throws
        // ClassCastException.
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
     * Swaps the container's child in one transaction; commit is carried out later and throws
     * IllegalStateException if called after the fragment's state has been saved.
     */
    private void changeFragment(Fragment fragment) {
        //删除旧的mFragment，增加新的fragment
        getChildFragmentManager().beginTransaction()
                .remove(mFragment)
                .add(R.id.fragment_pool, fragment)
                .commit();
        // Updated at once, not when the commit runs, so a later swap removes this fragment.
        mFragment = fragment;
    }

}
