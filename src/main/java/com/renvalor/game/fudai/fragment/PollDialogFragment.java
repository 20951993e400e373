/*
 * Dialog with a tab strip and a container that hosts one PoolFragment. The one-argument
 * constructor receives a FishInfoBean. initView builds two custom tabs, reads the first two
 * FishModel entries for their bag types and disable flags, and shows the second pool only when its
 * flag is "0". changeFragment swaps the hosted fragment in a single transaction. The presenter
 * callbacks are empty here, the loading calls are forwarded to the host activity, and the close
 * button dismisses the dialog.
 */
package com.renvalor.game.fudai.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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

public class PollDialogFragment extends BaseDialogFragment<EggGamePresenter> implements EggGameDialogContacts.View {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;

    /**
     * iv2 and iv3 hold the icons of tab1 and tab2, so their images can change when a tab is
     * chosen.
     */
    private ImageView iv2;
    private ImageView iv3;
    private ImageView iv1;
    /**
     * Disable flags of the first two pools, taken from FishModel.getDisable; the code treats "0"
     * as enabled.
     */
    private String disable1 = "";
    private String disable2 = "";
    /**
     * Lucky bag types of the first two pools; type2 selects the PoolFragment to show.
     */
    private int type1 = 0;
    private int type2 = 0;

    /**
     * Set only by the one-argument constructor. When the system recreates the dialog through the
     * no-argument constructor it is null, and initView adds no tab.
     */
    private FishInfoBean fishInfo;
    /**
     * The fragment that changeFragment removes before adding the next one; it starts as a type 1
     * pool.
     */
    private Fragment mFragment = PoolFragment.newInstance(1);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog title and applies the MyDialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
    }

    public PollDialogFragment(FishInfoBean fishInfo) {
        this.fishInfo = fishInfo;
    }

    public PollDialogFragment() {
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
        // Both tabs inflate tab_pool_layout, and each icon starts with its unselected image.
        TabLayout.Tab tab1 = mTabLayout.newTab().setCustomView(R.layout.tab_pool_layout);
        iv2 = tab1.getCustomView().findViewById(R.id.iv);
        iv2.setBackground(mContext.getResources().getDrawable(R.mipmap.shen_unchoose));

        TabLayout.Tab tab2 = mTabLayout.newTab().setCustomView(R.layout.tab_pool_layout);
        iv3 = tab2.getCustomView().findViewById(R.id.iv);
        iv3.setBackground(mContext.getResources().getDrawable(R.mipmap.gou_unchoose));

        // At least two pool entries are needed; with fewer, no tab is added and no pool fragment
        // is shown.
        List<FishModel> mFishList = fishInfo != null ? fishInfo.getList() : null;
        if (mFishList != null && mFishList.size() > 1) {
            FishModel fishModel1 = mFishList.get(0);
            FishModel fishModel2 = mFishList.get(1);

            type1 = fishModel1.getLucky_bag_type();
            type2 = fishModel2.getLucky_bag_type();

            // disable2 must not be null, because it is the receiver of equals below.
            disable1 = fishModel1.getDisable();
            disable2 = fishModel2.getDisable();

            // only the second pool's tab is shown, selected, when it is enabled
            if (disable2.equals("0")) {
                // Passing true also selects the tab as it is added.
                mTabLayout.addTab(tab2, true);
                iv3.setBackground(mContext.getResources().getDrawable(R.mipmap.gou_choose));
                // For example, with type2 = 3, the container gets a PoolFragment that requests
                // pool "3".
                changeFragment(PoolFragment.newInstance(type2));
            }
        }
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
    public void startFishingSuccess(int type) {

    }

    @Override
    public void gameResult(LuckGiftBean bean, int board_id, int code) {

    }

    @Override
    public void gameNewResult(NewLuckGiftBean bean, int board_id, int code) {

    }

    @Override
    public void setFishInfo(FishInfoBean model) {

    }

    @Override
    public void setNewFishInfo(NewFishInfoBean model) {

    }

    @Override
    public void resultFail(Throwable s) {

    }

    @Override
    public void gameRule(CatHelpModel bean) {

    }

    @Override
    public void newGameRule(NewCatHelpModel bean) {

    }

    @Override
    public void poolList(List<WinJackpotModel> data) {

    }

    @Override
    public void getPushEncryption(PushModel model) {

    }

    @Override
    public void newPoolList(List<NewWinJackpotModel> data) {

    }

    @Override
    public void showLoadings(String msg) {

    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void showLoadings() {
        // Both guards return early when the dialog is detached; the cast assumes the host activity
        // is a BaseMvpActivity.
        if (!isAdded()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        ((BaseMvpActivity) getActivity()).showLoadings();
    }

    @Override
    public void disLoadings() {
        if (!isAdded()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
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

    /**
     * Removing and adding in one transaction keeps a single pool fragment in R.id.fragment_pool;
     * commit runs the change asynchronously.
     */
    private void changeFragment(Fragment fragment) {
        //修改fragment
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        //移除当前的fragment，add下一个到容器中
        fragmentTransaction.remove(mFragment).add(R.id.fragment_pool, fragment).commit();
        //把当前显示的fragment记录下来
        mFragment = fragment;
    }
}
