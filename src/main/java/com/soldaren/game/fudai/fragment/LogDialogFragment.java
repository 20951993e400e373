/*
 * Shows a title-less dialog holding a tab bar and a fragment_pool area that hosts a
 * MoleLogFragment child. It implements the EggGameDialogContacts view with an EggGamePresenter,
 * but every result callback is empty; only the two loading calls forward to the host activity.
 * initView reads the first one or two FishModel entries of the FishInfoBean passed in. When the
 * first entry's disable value is "0", it adds one selected tab and swaps in a MoleLogFragment for
 * that entry's type.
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

public class LogDialogFragment extends BaseDialogFragment<EggGamePresenter> implements EggGameDialogContacts.View {
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;

    private ImageView iv1, iv2, iv3;

    /**
     * The child shown in fragment_pool; changeFragment removes it and then replaces this
     * reference.
     */
    private Fragment mFragment;
    private FishInfoBean fishInfo;
    /**
     * Copied from the first and second FishModel; they keep the empty string and 0 when the list
     * has no such entry.
     */
    private String disable1 = "", disable2 = "";

    private int type1 = 0, type2 = 0;

    /**
     * Seeds mFragment so that the first changeFragment call has a fragment to remove. With a null
     * list, initView adds no tab.
     */
    public LogDialogFragment(FishInfoBean list) {
        mFragment = MoleLogFragment.newInstance(1);
        this.fishInfo = list;
    }

    /**
     * Leaves fishInfo and mFragment null, so initView finds no list and never reaches
     * changeFragment.
     */
    public LogDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    @OnClick({R.id.iv_close})
    public void onViewClicked() {
        dismiss();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.mole_dialog_fragment_log;
    }

    @Override
    protected EggGamePresenter bindPresenter() {
        return new EggGamePresenter(this, getActivity());
    }

    @Override
    public void showLoadings() {
        // Forwards only while attached, since getActivity can be null before attach or after
        // detach; the cast requires the host to be a BaseMvpActivity.
        if (isAdded() && getActivity() != null)
            ((BaseMvpActivity) getActivity()).showLoadings();

    }

    @Override
    public void disLoadings() {
        if (isAdded() && getActivity() != null)
            ((BaseMvpActivity) getActivity()).disLoadings();
    }

    /**
     * Fish info arriving through this callback is ignored; the tabs come from the FishInfoBean
     * given to the constructor.
     */
    @Override
    public void setFishInfo(FishInfoBean list) {

    }

    @Override
    public void setNewFishInfo(NewFishInfoBean fishInfoBean) {

    }

    @Override
    public void gameResult(LuckGiftBean fishResultBean, int number, int diamond) {

    }

    @Override
    public void gameNewResult(NewLuckGiftBean fishResultBean, int number, int diamond) {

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
    public void getMoleRuleSucess(String url) {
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
    public void showLoadings(String loading) {

    }

    @Override
    public void startFishingSuccess(int fishing_start_idx) {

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
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        TabLayout.Tab tab2 = mTabLayout.newTab().setCustomView(R.layout.tab_pool_layout);
        View view2 = tab2.getCustomView();
        iv2 = view2.findViewById(R.id.iv);
        iv2.setBackground(mContext.getResources().getDrawable(R.mipmap.mole_shen_unchoose));
        TabLayout.Tab tab3 = mTabLayout.newTab().setCustomView(R.layout.tab_pool_layout);
        View view3 = tab3.getCustomView();
        iv3 = view3.findViewById(R.id.iv);
        iv3.setBackground(mContext.getResources().getDrawable(R.mipmap.mole_gou_unchoose));
        // Guards against a missing bean and a missing or empty list before index 0 is read.
        List<FishModel> list = this.fishInfo != null ? this.fishInfo.getList() : null;
        if (list != null && list.size() > 0) {
            FishModel fishModel1 = list.get(0);
            type1 = fishModel1.getLucky_bag_type();
            disable1 = fishModel1.getDisable();
            // The second bag is optional
            if (list.size() > 1) {
                FishModel fishModel2 = list.get(1);
                type2 = fishModel2.getLucky_bag_type();
                disable2 = fishModel2.getDisable();
            }
            // Only the first entry decides whether a tab appears. For example, a list with one
            // entry of type 3 and disable "0" sets type1 to 3, leaves type2 at 0, adds tab2 and
            // shows MoleLogFragment.newInstance(3).
            if (disable1.equals("0")) {
                // Passing true selects the tab as it is added, and the choose drawable then marks
                // it as chosen.
                mTabLayout.addTab(tab2, true);
                iv2.setBackground(mContext.getResources().getDrawable(R.mipmap.mole_shen_choose));
                changeFragment(MoleLogFragment.newInstance(type1));
            }
        }
    }

    /**
     * Removes the current child and adds the target in one transaction; commit schedules it rather
     * than running it at once.
     */
    private void changeFragment(Fragment targetFragment) {
        getChildFragmentManager().
                beginTransaction().remove(mFragment).add(R.id.fragment_pool, targetFragment).commit();
        mFragment = targetFragment;
    }

}
