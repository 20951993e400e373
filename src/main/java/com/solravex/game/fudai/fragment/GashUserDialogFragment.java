/*
 * Shows the player's profile in a title-less dialog: avatar, name, level, play counts toward the
 * next level and a progress bar. initData asks the shared EggGamePresenter for player info, and
 * the GetPlayerInfoSucess callback of the EggGameDialogContacts.View contract fills the views from
 * the response it receives. Loading show and hide go to the host activity, and the contract's
 * other callbacks do nothing here.
 */
package com.solravex.game.fudai.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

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
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.GetStatusResp;
import com.torbeno.libcommon.utils.ImageLoader;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;

import java.util.List;

public class GashUserDialogFragment extends BaseDialogFragment<EggGamePresenter> implements EggGameDialogContacts.View {
    @BindView(R.id.riv_user_head)
    RoundedImageView rivUserHead;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_lv)
    TextView tv_lv;
    @BindView(R.id.tv_lv_info)
    TextView tv_lv_info;
    @BindView(R.id.tv_next_lv)
    TextView tv_next_lv;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    /**
     * Set only by the one-argument constructor and null otherwise; the views are filled from the
     * response passed to GetPlayerInfoSucess, not from this field.
     */
    private GashPlayerInfoResp gashPlayerInfoResp;

    public GashUserDialogFragment(GashPlayerInfoResp gashPlayerInfoResp) {
        this.gashPlayerInfoResp = gashPlayerInfoResp;
    }

    public GashUserDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment reads the style when it builds its dialog, so setStyle has to run here in
        // onCreate, before onCreateDialog; STYLE_NO_TITLE drops the title bar.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // Starts the player-info request through the presenter from bindPresenter; the views keep
        // their layout defaults until GetPlayerInfoSucess runs.
        MvpPre.GetPlayerInfo();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gash_dialog_fragment_user;
    }

    @Override
    protected EggGamePresenter bindPresenter() {
        return new EggGamePresenter(this, getActivity());
    }


    @Override
    public void resultFail(Throwable e) {

    }

    /**
     * Each field is written only when SpUtils.isInputCorrect returns false for it, so a field that
     * fails that check keeps what the layout shows; the progress step at the end runs in every
     * case.
     */
    @Override
    public void GetPlayerInfoSucess(GashPlayerInfoResp gashPlayerInfoResp) {
        //设置头像
        if(!SpUtils.isInputCorrect(gashPlayerInfoResp.getHeadIconUrl())){
            setHeadBorder(rivUserHead, "1");
            ImageLoader.loadMyHead(getContext(), rivUserHead, gashPlayerInfoResp.getHeadIconUrl());
        }

        //设置名字
        if(!SpUtils.isInputCorrect(gashPlayerInfoResp.getName())){
            tv_name.setText(gashPlayerInfoResp.getName());
        }

        //设置等级
        if(!SpUtils.isInputCorrect(gashPlayerInfoResp.getLv())){
            // getLv is a string and must hold a decimal integer here, or Integer.valueOf throws
            // NumberFormatException and the rest of the method, progress included, is skipped.
            int mlv = Integer.valueOf(gashPlayerInfoResp.getLv());
            tv_lv.setText("LV."+gashPlayerInfoResp.getLv());

            // Example: level "7", 40 plays and 10 more needed gives the text "played 40 times so
            // far, 10 more to reach LV.8" and the label LV.8; at 100 or above the bar and label
            // are hidden and the text says upgrading is still in development.
            if(mlv < 100){
                int mnext_lv = Integer.valueOf(gashPlayerInfoResp.getLv())+1;
                int mallCount = gashPlayerInfoResp.getAllCount();
                int mnextCount = gashPlayerInfoResp.getNextLvNeedCount();
                progressbar.setVisibility(View.VISIBLE);
                tv_next_lv.setVisibility(View.VISIBLE);
                tv_lv_info.setText(        "当前参与"+mallCount+"次，"+"距离升级LV."+ mnext_lv +"还需"+mnextCount+"次");
                tv_next_lv.setText("LV."+mnext_lv);
            }else{
                progressbar.setVisibility(View.INVISIBLE);
                tv_next_lv.setVisibility(View.INVISIBLE);
                tv_lv_info.setText("升级开发中，请等待");
            }
        }else{
            // The text means "no level yet"; in this branch the info text, next-level label and
            // bar visibility are left as they were.
            tv_lv.setText("暂无等级");
        }

        // Scales getPercent by 100 and truncates toward zero: 0.456 becomes 45.6 and then 45; this
        // is set even when the bar is hidden.
        int percent= Integer.valueOf((int) (gashPlayerInfoResp.getPercent() * 100)) ;
        progressbar.setProgress(percent);

        LogUtils.d("info", "hjw_percent===========" + percent);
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

    /**
     * Both branches set a white border, so every isWearNoble value, null included, gives the same
     * result.
     */
    private void setHeadBorder(RoundedImageView rivUserHead, String isWearNoble) {
        if ("1".equals(isWearNoble)) {
            rivUserHead.setBorderColor(Color.parseColor("#FFFFFF"));
        } else {
            rivUserHead.setBorderColor(Color.parseColor("#FFFFFF"));
        }
    }
}
