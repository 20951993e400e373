/*
 * Lets the user pick a room's red-envelope game settings: rounds, red-envelope amount, take mode,
 * player count and commission rate, each from a dropdown list. When data initializes, GetConfig
 * loads the room's saved config, and handler message 0 runs subscribeSucess, which fills the
 * labels and builds each option list from a "min,max" range. Each row opens a PopupWindow over one
 * of those lists. Picking a round count or an amount recalculates the bond label. The confirm
 * click parses the labels back into values and posts them through SetConfig, where status 1
 * (message 1) notifies the listener and closes the dialog and any other status (message 2) goes to
 * nopermission. The shared handler is cleared in onDismiss, so responses that arrive after the
 * dialog closes are dropped.
 */
package com.renvalor.game.fudai.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.torbeno.libcommon.danmu.ScreenUtils;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.R2;
import com.renvalor.game.fudai.adapter.ChooseTimeAdapter;
import com.renvalor.game.fudai.base.BaseDialogFragment;
import com.renvalor.game.fudai.bean.RedGameGetConfigResp;
import com.renvalor.game.fudai.bean.RedGameSettingResp;
import com.renvalor.game.fudai.contacts.RedEnvelopesSettingContacts;
import com.renvalor.game.fudai.net.Api;
import com.renvalor.game.fudai.net.ApiResponse;
import com.renvalor.game.fudai.net.BaseRespon;
import com.renvalor.game.fudai.presenter.RedEnvelopesSettingPresenter;
import com.renvalor.game.fudai.widget.UpdateSettingSucessOnListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Row views are bound by ButterKnife. The five option lists are filled only by subscribeSucess, so
 * a popup opened before the config arrives lists nothing.
 */
public class RedEnvelopesSettingDialogFragment extends BaseDialogFragment<RedEnvelopesSettingPresenter> implements RedEnvelopesSettingContacts.View{
    @BindView(R2.id.iv_wave)
    ImageView iv_wave;
    @BindView(R2.id.iv_red)
    ImageView iv_red;
    @BindView(R2.id.iv_play)
    ImageView iv_play;
    @BindView(R2.id.iv_people)
    ImageView iv_people;
    @BindView(R2.id.iv_yj)
    ImageView iv_yj;
    @BindView(R2.id.ry_wave)
    RelativeLayout ry_wave;
    @BindView(R2.id.ry_red)
    RelativeLayout ry_red;
    @BindView(R2.id.ry_play)
    RelativeLayout ry_play;
    @BindView(R2.id.ry_people_num)
    RelativeLayout ry_people_num;
    @BindView(R2.id.ry_yj)
    RelativeLayout ry_yj;
    @BindView(R2.id.tv_wave_number)
    TextView tv_wave_number;
    @BindView(R2.id.tv_bond)
    TextView tv_bond;
    @BindView(R2.id.tv_red)
    TextView tv_red;
    @BindView(R2.id.tv_play)
    TextView tv_play;
    @BindView(R2.id.tv_people_num)
    TextView tv_people_num;
    @BindView(R2.id.tv_yj)
    TextView tv_yj;
    /**
     * Used as the room argument of both GetConfig and SetConfig, so setRoomId has to be called
     * before initData starts the load.
     */
    private String roomId;
    /**
     * Take-mode code sent to the server, "1" or "2". It is set from the saved config in
     * subscribeSucess and from the label in the confirm click, and it keeps its last value when
     * the label matches neither check there.
     */
    private String playString = "";

    /**
     * The five lists are cleared and refilled in place by subscribeSucess, and each popup hands
     * the current list object to its adapter when it opens.
     */
    private ArrayList<String> mGameCount = new ArrayList<>();
    private ArrayList<String> mGoldCount = new ArrayList<>();
    private ArrayList<String> mTakeCount = new ArrayList<>();
    private ArrayList<String> mplayerCount = new ArrayList<>();
    private ArrayList<String> mYjCount = new ArrayList<>();
    /**
     * Optional; it is null-checked before it is notified after a successful save.
     */
    private UpdateSettingSucessOnListener updateSettingSucessOnListener;
    /**
     * Moves network results onto UI work by code: 0 loads the config, 1 handles a finished save,
     * and 2 handles a non-success status. onDismiss sets it to null, and both request callbacks
     * return early in that case.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    subscribeSucess(msg);
                    break;
                case 1:
                    subscribeSettingSucess(msg);
                    break;
                case 2:
                    nopermission(msg);
                    break;
            }
        }
    };
    @Override
    protected void initData() {
        // Starts the config request as soon as the fragment's data is initialized; roomId is read
        // here.
        GetConfig();
    }
    @Override
    protected void initView(View view) {
        // A transparent window background lets the layout's own drawable show without the default
        // dialog frame, and the dialog is centered on screen.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setGravity(Gravity.CENTER);
    }

    public void setUpdateSettingSucessOnListener(UpdateSettingSucessOnListener updateSettingSucessOnListener) {
        this.updateSettingSucessOnListener = updateSettingSucessOnListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_red_envelope_setting;
    }

    @Override
    protected RedEnvelopesSettingPresenter bindPresenter() {
        return new RedEnvelopesSettingPresenter(this,getActivity());
    }

    @Override
    public void showLoadings(String msg) {

    }

    /**
     * Closes the dialog without sending anything.
     */
    @OnClick(2131427608)
    public void onViewClicked() {
        dismiss();
    }
    /**
     * Also closes without saving; no request is made.
     */
    @OnClick(2131427605)
    public void onCancleViewClicked() {
        dismiss();
    }
    /**
     * Does nothing itself; the save for this click comes from onRySureViewClicked, which is bound
     * to the same id.
     */
    @OnClick(2131427666)
    public void onSureViewClicked() {
    }
    /**
     * Each of the five rows opens its own dropdown anchored under that row.
     */
    @OnClick(R2.id.ry_wave)
    public void onRyWaveViewClicked() {
        showWavePopupWindow();
    }
    @OnClick(R2.id.ry_red)
    public void onRyRedViewClicked() {
        showRedPopupWindow();
    }
    @OnClick(R2.id.ry_play)
    public void onRyPlayViewClicked() {
        showPlayPopupWindow();
    }
    @OnClick(R2.id.ry_people_num)
    public void onRyPeopleViewClicked() {
        showPeoplePopupWindow();
    }
    @OnClick(R2.id.ry_yj)
    public void onRyYjViewClicked() {
        showYongjinPopupWindow();
    }
    @OnClick(2131427666)
    public void onRySureViewClicked() {
        // Labels carry display suffixes, so each value is stripped back to a bare number. For
        // example, "5次" becomes "5", "8人" becomes "8", and "30%" becomes "30", then "0.30" after
        // divide, then "0.3" after stripTrailingZeros.
        String gameCount = tv_wave_number.getText().toString().trim();//局数
        gameCount=gameCount.replace("次","");
        String expendGold = tv_red.getText().toString().trim();//比赛红包
        String maxOrMinTake = tv_play.getText().toString().trim();//接龙方式
        // Only these two exact labels change playString. Any other text leaves the code that
        // subscribeSucess set.
        if(maxOrMinTake.equals("最小接龙")){
            playString="2";
        }else if(maxOrMinTake.equals("最大接龙")){
            playString="1";
        }
        String playerCount = tv_people_num.getText().toString().trim();//参赛人数
        playerCount=playerCount.replace("人","");
        String commissionValue= tv_yj.getText().toString().trim();//佣金比例
        commissionValue =commissionValue.replace("%","");
        // divide scales to two places, so a 30% label gives "0.30". The next lines drop the
        // trailing zero before sending.
        commissionValue= divide(commissionValue,"100");
        BigDecimal commissionRate = new BigDecimal(commissionValue);
        String commission= commissionRate.stripTrailingZeros().toPlainString();
        LogUtils.d("info","hjw_yongjin========="+commission);
        String bondMoney = tv_bond.getText().toString().trim();//保证金
        // playString is passed rather than the label text, so the server receives "1" or "2".
        SetConfig(gameCount,expendGold,playString,playerCount,commission,bondMoney);
    }
    //投注局数  点击弹添加数据
    private void showWavePopupWindow() {
        // Switches the row's arrow to the up image. The dismiss listener set below switches it
        // back.
        waveImg(iv_wave, R.mipmap.dialog_red_envelope_setting_up);
        View popView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        // A focusable popup with a background drawable closes on an outside touch or back press,
        // and each close fires the dismiss listener.
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // 设置弹窗的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        //设置popwindow的宽和高
        popupWindow.setWidth(ry_wave.getWidth());
        // A fixed 200dp height. Longer lists scroll inside the RecyclerView.
        int height = ScreenUtils.dp2px(mContext,200f);
        popupWindow.setHeight(height);
        popupWindow.setOnDismissListener(new PopupWaveDismissListener());
        // The popup is shown before its adapter is attached, and the list fills in once setAdapter
        // runs.
        popupWindow.showAsDropDown(ry_wave);
        RecyclerView recyclerView = popView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ChooseTimeAdapter chooseTimeAdapter = new ChooseTimeAdapter(mContext, new ChooseTimeAdapter.MyItemClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's tag is read as the index into mGameCount, so the tag has to
                // be an Integer within the list's range.
                int position = (Integer) v.getTag();
                // "次" is added for display only. bond and the confirm click strip it again before
                // parsing.
                tv_wave_number.setText(mGameCount.get(position)+"次");
                // The bond depends on the round count, so it is recalculated after every pick.
                bond();
                popupWindow.dismiss();
            }
        },mGameCount);
        recyclerView.setAdapter(chooseTimeAdapter);
    }
    /**
     * Restores the down arrow however the popup was closed, whether by a pick or an outside touch.
     */
    class PopupWaveDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            waveImg(iv_wave, R.mipmap.dialog_red_envelope_setting_down);
        }
    }
    //红包  点击弹添加数据
    private void showRedPopupWindow() {
        // Same popup setup as the rounds row, but backed by mGoldCount.
        redImg(iv_red, R.mipmap.dialog_red_envelope_setting_up);
        View popView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // 设置弹窗的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        //设置popwindow的宽和高
        popupWindow.setWidth(ry_red.getWidth());
        int height = ScreenUtils.dp2px(mContext,200f);
        popupWindow.setHeight(height);
        popupWindow.setOnDismissListener(new PopupRedDismissListener());
        popupWindow.showAsDropDown(ry_red);
        RecyclerView recyclerView = popView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ChooseTimeAdapter chooseTimeAdapter = new ChooseTimeAdapter(mContext, new ChooseTimeAdapter.MyItemClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();
                // The amount is shown with no suffix, so bond parses this label directly.
                tv_red.setText(mGoldCount.get(position));
                // The bond is amount times rounds, so a new amount recalculates it.
                bond();
                popupWindow.dismiss();
            }
        },mGoldCount);
        recyclerView.setAdapter(chooseTimeAdapter);
    }
    class PopupRedDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // waveImg does the same thing as redImg, so it restores this row's arrow as well.
            waveImg(iv_red, R.mipmap.dialog_red_envelope_setting_down);
        }
    }
    //接龙方式  点击弹添加数据
    private void showPlayPopupWindow() {
        playImg(iv_play, R.mipmap.dialog_red_envelope_setting_up);
        View popView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // 设置弹窗的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        //设置popwindow的宽和高
        popupWindow.setWidth(ry_play.getWidth());
        // Only two take modes exist, so this popup uses half the height of the others.
        int height = ScreenUtils.dp2px(mContext,100f);
        popupWindow.setHeight(height);
        popupWindow.setOnDismissListener(new PopupPlayDismissListener());
        popupWindow.showAsDropDown(ry_play);
        RecyclerView recyclerView = popView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ChooseTimeAdapter chooseTimeAdapter = new ChooseTimeAdapter(mContext, new ChooseTimeAdapter.MyItemClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();
                // The take-mode choice does not affect the bond, so bond is not called here.
                tv_play.setText(mTakeCount.get(position));
                popupWindow.dismiss();
            }
        },mTakeCount);
        recyclerView.setAdapter(chooseTimeAdapter);
    }
    class PopupPlayDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            waveImg(iv_play, R.mipmap.dialog_red_envelope_setting_down);
        }
    }
    //参赛人数  点击弹添加数据
    private void showPeoplePopupWindow() {
        peopleImg(iv_people, R.mipmap.dialog_red_envelope_setting_up);
        View popView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // 设置弹窗的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        //设置popwindow的宽和高
        popupWindow.setWidth(ry_people_num.getWidth());
        int height = ScreenUtils.dp2px(mContext,200f);
        popupWindow.setHeight(height);
        popupWindow.setOnDismissListener(new PopupPeopleDismissListener());
        popupWindow.showAsDropDown(ry_people_num);
        RecyclerView recyclerView = popView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ChooseTimeAdapter chooseTimeAdapter = new ChooseTimeAdapter(mContext, new ChooseTimeAdapter.MyItemClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();
                // "人" is added for display; the confirm click removes it.
                tv_people_num.setText(mplayerCount.get(position)+"人");
                popupWindow.dismiss();
            }
        },mplayerCount);
        recyclerView.setAdapter(chooseTimeAdapter);
    }
    class PopupPeopleDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            waveImg(iv_people, R.mipmap.dialog_red_envelope_setting_down);
        }
    }
    //佣金比例  点击弹添加数据
    private void showYongjinPopupWindow() {
        yjImg(iv_yj, R.mipmap.dialog_red_envelope_setting_up);
        View popView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // 设置弹窗的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        //设置popwindow的宽和高
        popupWindow.setWidth(ry_yj.getWidth());
        int height = ScreenUtils.dp2px(mContext,200f);
        popupWindow.setHeight(height);
        popupWindow.setOnDismissListener(new PopupYongjinDismissListener());
        popupWindow.showAsDropDown(ry_yj);
        RecyclerView recyclerView = popView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ChooseTimeAdapter chooseTimeAdapter = new ChooseTimeAdapter(mContext, new ChooseTimeAdapter.MyItemClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();
                // "%" is added for display; the confirm click removes it and divides by 100.
                tv_yj.setText(mYjCount.get(position)+"%");
                popupWindow.dismiss();
            }
        },mYjCount);
        recyclerView.setAdapter(chooseTimeAdapter);
    }
    class PopupYongjinDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            waveImg(iv_yj, R.mipmap.dialog_red_envelope_setting_down);
        }
    }
    /**
     * All five image helpers are identical. Each loads the drawable and sets it as the view's
     * background.
     */
    private void waveImg(ImageView imageView, int resId) {
        Drawable drawable = mContext.getResources().getDrawable(resId);
        imageView.setBackground(drawable);
    }
    private void redImg(ImageView imageView, int resId) {
        Drawable drawable = mContext.getResources().getDrawable(resId);
        imageView.setBackground(drawable);
    }
    private void playImg(ImageView imageView, int resId) {
        Drawable drawable = mContext.getResources().getDrawable(resId);
        imageView.setBackground(drawable);
    }
    private void peopleImg(ImageView imageView, int resId) {
        Drawable drawable = mContext.getResources().getDrawable(resId);
        imageView.setBackground(drawable);
    }
    private void yjImg(ImageView imageView, int resId) {
        Drawable drawable = mContext.getResources().getDrawable(resId);
        imageView.setBackground(drawable);
    }

    /**
     * Needs to run before the dialog initializes its data, because GetConfig reads roomId
     * immediately.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
    //获取配置
    private void GetConfig() {
        LogUtils.d("info","hjw_room_id========"+roomId);
        // The callback is observed with this fragment as owner, so results are delivered in step
        // with its lifecycle.
        Api.request().GetConfig(roomId).observe(this, apiResponse -> {
            // An apiResponse status of ERROR_CODE shows its msg and stops. Only a body status of 1
            // counts as success, and every other status goes to nopermission.
            if (apiResponse.status == ApiResponse.ERROR_CODE) {
                ToastUtils.showShort(apiResponse.msg);
                return;
            }
            // A null handler means the dialog was already dismissed, so the response is ignored.
            if (handler == null) return;
            BaseRespon<RedGameGetConfigResp> baseRespon = apiResponse.getBody();
            // On success the payload goes to message 0. Any other status sends the whole response
            // to nopermission through message 2.
            if (baseRespon.getStatus()==1) {
                RedGameGetConfigResp data = baseRespon.getData();
                Message message = handler.obtainMessage(0, data);
                handler.sendMessage(message);
            } else {
                Message message = handler.obtainMessage(2, baseRespon);
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Fills the labels from the saved config and then builds the option lists from the "min,max"
     * ranges. Everything runs inside one try block. A bad value, such as a range without a comma
     * or a non-number, stops every later step and shows an error toast. Lists filled after that point
     * stay empty and their popups show nothing.
     */
    private void subscribeSucess(Message msg) {
        try {
            RedGameGetConfigResp resp = (RedGameGetConfigResp) msg.obj;

            // Clearing first stops a repeated load from appending a second copy of each range.
            if (mGameCount != null && mGameCount.size() > 0){
                mGameCount.clear();
            }
            if (mGoldCount != null && mGoldCount.size() > 0){
                mGoldCount.clear();
            }
            if (mTakeCount != null && mTakeCount.size() > 0){
                mTakeCount.clear();
            }
            if (mplayerCount != null && mplayerCount.size() > 0){
                mplayerCount.clear();
            }
            if (mYjCount != null && mYjCount.size() > 0){
                mYjCount.clear();
            }
            // When isInputCorrect returns false the saved value is shown. Otherwise the label
            // keeps its layout text.
            if (!SpUtils.isInputCorrect(resp.getConfig().getGameCount())){
                tv_wave_number.setText(resp.getConfig().getGameCount() + "次");
            }
            if (!SpUtils.isInputCorrect(resp.getConfig().getExpendGold())){
                tv_red.setText(resp.getConfig().getExpendGold());
            }
            if (!SpUtils.isInputCorrect(resp.getConfig().getMaxOrMinTake())){
                // Config code "1" is shown as "最多接龙", which is not one of the labels the confirm
                // click checks. In that case playString stays "1" from this step.
                if(resp.getConfig().getMaxOrMinTake().equals("1")){
                    playString="1";
                    tv_play.setText("最多接龙");
                }else if(resp.getConfig().getMaxOrMinTake().equals("2")){
                    playString="2";
                    tv_play.setText("最小接龙");
                }
            }
            if (!SpUtils.isInputCorrect(resp.getConfig().getPlayerCount())){
                tv_people_num.setText(resp.getConfig().getPlayerCount()+"人");
            }
            if (!SpUtils.isInputCorrect(resp.getConfig().getCommissionValue())){
                // A stored rate such as "0.3" is formatted with "#%" as "30%", rounded to a whole
                // percent.
                float f=Float.valueOf(resp.getConfig().getCommissionValue());
                DecimalFormat df = new DecimalFormat("#%");
                String str = df.format(f);
                tv_yj.setText(str);
            }
            // bond parses the amount and round labels. If either is not a number, the exception
            // lands in the catch and no option list below is built.
            bond();

            String gameCountConfig = resp.getConfigRange().getGameCountConfig();
            // When isInputCorrect returns true, the default range "1,10" is used instead, giving
            // ten entries from 1 to 10.
            if (SpUtils.isInputCorrect(gameCountConfig)){
                gameCountConfig="1,10";
            }
            // A range without a comma leaves str1 with one element, and str1[1] then throws into
            // the catch.
            String[] str1 = gameCountConfig.split(",");
            String mingameCountConfig = str1[0];
            String maxgameCountConfig = str1[1];

            int gameCountConfig_k1= Integer.valueOf(mingameCountConfig);
            int gameCountConfig_k2= Integer.valueOf(maxgameCountConfig);

            // Both bounds are included. A minimum above the maximum yields an empty list with no
            // error.
            for (int i = gameCountConfig_k1; i <=gameCountConfig_k2; i++) {
                mGameCount.add(String.valueOf(i));
            }
            LogUtils.d("info","hjw_mingameCountConfig1==========="+mGameCount);
            LogUtils.d("info","hjw_mingameCountConfig12==========="+str1[1]);

            String expendGoldConfig = resp.getConfigRange().getExpendGoldConfig();
            if (SpUtils.isInputCorrect(expendGoldConfig)){
                expendGoldConfig="1000,1000000";
            }
            String[] str21 = expendGoldConfig.split(",");
            String GoldConfig_mingameCountConfig = str21[0];
            String GoldConfig_maxgameCountConfig = str21[1];

            int GoldConfig_k1= Integer.valueOf(GoldConfig_mingameCountConfig);
            int GoldConfig_k2= Integer.valueOf(GoldConfig_maxgameCountConfig);

            // Steps by 500. The default "1000,1000000" gives 1999 entries, and a range "1000,2200"
            // gives 1000, 1500 and 2000, because the maximum is not added unless the step reaches
            // it.
            for (int i = GoldConfig_k1; i <=GoldConfig_k2; i+=500) {
                mGoldCount.add(String.valueOf(i));
            }

            // These two labels match the strings the confirm click maps to "2" and "1".
            mTakeCount.add("最小接龙");
            mTakeCount.add("最大接龙");

            String playerCountConfig = resp.getConfigRange().getPlayerCountConfig();
            if (SpUtils.isInputCorrect(playerCountConfig)){
                playerCountConfig="2,20";
            }
            String[] str3 = playerCountConfig.split(",");
            String playerCountConfig_mingameCountConfig = str3[0];
            String playerCountConfig_maxgameCountConfig = str3[1];

            int playerCountConfig_k1= Integer.valueOf(playerCountConfig_mingameCountConfig);
            int playerCountConfig_k2= Integer.valueOf(playerCountConfig_maxgameCountConfig);

            // The default "2,20" gives 19 entries, from 2 to 20 inclusive.
            for (int i = playerCountConfig_k1; i <=playerCountConfig_k2; i++) {
                mplayerCount.add(String.valueOf(i));
            }

            String yongjinConfig = resp.getConfigRange().getCommissionValuePercentConfig();
            if (SpUtils.isInputCorrect(yongjinConfig)){
                yongjinConfig="0.1,0.5";
            }
            String[] str4 = yongjinConfig.split(",");
            String yongjinConfig_mingameCountConfig = str4[0];
            String yongjinConfig_maxgameCountConfig = str4[1];
            String multiply = "100";

            // 比例转换为百分数
            String k= multiply(yongjinConfig_mingameCountConfig,multiply);
            // With the default "0.1,0.5", k is "10" and h is "50".
            String h= multiply(yongjinConfig_maxgameCountConfig,multiply);

            // Integer.valueOf needs a whole number, so each commission bound must be a whole
            // percent. A bound of 0.155 becomes "15.5", throws NumberFormatException, and is
            // handled by the catch. That leaves mYjCount empty.
            int yongjinConfig_k1= Integer.valueOf(k);
            int yongjinConfig_k2= Integer.valueOf(h);

            // Steps by 10 percent, so the defaults give 10, 20, 30, 40 and 50. A range "0.1,0.15"
            // gives only 10.
            for (int i = yongjinConfig_k1; i <=yongjinConfig_k2; i+=10) {
                mYjCount.add(String.valueOf(i));
            }
            LogUtils.d("info","hjw_mGoldCount_k1==========="+k);
            LogUtils.d("info","hjw_mGoldCount_k2==========="+h);

        } catch (Exception e) {
            // Any failure above ends here, leaves the remaining lists empty and shows a generic
            // load-failure toast.
            LogUtils.d("info","hjw_config_error==========="+e);
            ToastUtils.showShort("配置加载失败");
        }
    }
    //除法计算
    public static String divide(String Num1, String Num2){
        // Throws NumberFormatException on a non-numeric string. With a divisor of 100, as used
        // here, the quotient is exact, so the scale-less divide does not throw for being
        // non-terminating.
        BigDecimal bigDecimal1 = new BigDecimal(Num1);
        BigDecimal bigDecimal2 = new BigDecimal(Num2);
        // Truncates to two decimals. For example, "12.345" divided by "100" is 0.12345, which
        // becomes "0.12".
        String strResult = bigDecimal1.divide(bigDecimal2).setScale(2, BigDecimal.ROUND_DOWN).toString();
        return strResult.equals("0.0") ? "0" : strResult;
    }
    //乘法计算
    public static String multiply(String Num1, String Num2) {
        // Also throws on non-numeric input; bond relies on both labels holding plain numbers.
        BigDecimal bigDecimal1 = new BigDecimal(Num1);
        BigDecimal bigDecimal2 = new BigDecimal(Num2);
        // Truncates to two decimals. For example, "0.1" times "100" is 10.000, which becomes
        // "10.00".
        String strResult=bigDecimal1.multiply(bigDecimal2).setScale(2, BigDecimal.ROUND_DOWN).toString();
        // A zero product is replaced with "0" before stripping, so a zero result comes back as
        // "0".
        if(strResult.equals("0.00")){
            strResult="0";
        }
        BigDecimal bigDecimal3 = new BigDecimal(strResult);
        // toPlainString keeps the result out of exponent form. "10.00" strips to 1E+1 and prints
        // as "10".
        return bigDecimal3.stripTrailingZeros().toPlainString();
    }
    private void bond (){
        // The amount label and the round label are multiplied. For example, "2000" and "5次" give
        // "2000" times "5", and tv_bond shows "10000".
        String str =tv_red.getText().toString().trim();//红包
        String str1 =tv_wave_number.getText().toString().trim();//局数
        str1=str1.replace("次","");
        String strResult = multiply(str,str1);
        tv_bond.setText(strResult);
    }

    /**
     * The five settings are sent as a JSON object keyed by field name to the room given by roomId.
     */
    private void SetConfig(String gameCount, String expendGold, String maxOrMinTake, String playerCount, String commissionValue,String bondMoney) {
        Map<String, String> maps = new HashMap<>();
        maps.put("gameCount", gameCount);
        maps.put("expendGold", expendGold);
        maps.put("maxOrMinTake", maxOrMinTake);
        maps.put("playerCount", playerCount);
        maps.put("commissionValue", commissionValue);
        // fastjson serializes the map as a flat object of string values.
        String json = JSON.toJSONString(maps);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; chartset=utf-8"), json);
        // Results are handled the same way as the load, except that success goes to message 1.
        Api.request().SetConfig(roomId,requestBody).observe(this, apiResponse -> {
            if (apiResponse.status == ApiResponse.ERROR_CODE) {
                ToastUtils.showShort(apiResponse.msg);
                return;
            }
            if (handler == null) return;
            BaseRespon<RedGameSettingResp> baseRespon = apiResponse.getBody();
            if (baseRespon.getStatus()==1) {
                RedGameSettingResp data = baseRespon.getData();
                Message message = handler.obtainMessage(1, data);
                handler.sendMessage(message);
            } else {
                Message message = handler.obtainMessage(2, baseRespon);
                handler.sendMessage(message);
            }
        });
    }

    /**
     * On a finished save the listener is notified first, then a success toast is shown and the
     * dialog closes, which also clears the handler.
     */
    private void subscribeSettingSucess(Message msg) {
        try {
            RedGameSettingResp resp = (RedGameSettingResp) msg.obj;
            if (updateSettingSucessOnListener!=null){
                updateSettingSucessOnListener.UpdateSettingSucess();
            }
            ToastUtils.showShort("更新配置成功");
            dismiss();

        } catch (Exception e) {

        }
    }

    /**
     * A status of -1 is dropped silently. Any other non-success status shows the server's info
     * text.
     */
    private void nopermission(Message msg) {
        try {
            BaseRespon baseRespon = (BaseRespon) msg.obj;
            if (baseRespon.getStatus()!=-1){
                ToastUtils.showShort(baseRespon.getInfo());
            }

        } catch (Exception e) {

        }
    }

    /**
     * Removes any queued result messages and nulls the handler. Callbacks that finish after this
     * point return early on the null check.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
